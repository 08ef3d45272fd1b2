// Stands in for PlayerControl's shared default (QuadCache) and the layout its createLayout gives (Layout in its file; in the tree Layout is Compose's measure policy and android.text.Layout); nothing names their library (a Media3 player-side piece, a guess).
package unnamed

class QuadCache(size: Int)

interface ControlLayout
