// Stand-in for Compose UI's LayoutNodeDrawScope, a node's ContentDrawScope: it draws through its CanvasDrawScope, and drawContent is counted.
package unnamed

class DrawScopeHolder(@JvmField val delegate: RenderNode) : CanvasDrawScope by delegate {
    /** How often the node's own content was drawn; the content itself is the node tree's. */
    @JvmField var contentDrawn = 0

    fun drawContent() {
        contentDrawn++
    }
}
