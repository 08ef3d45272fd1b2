// Stand-in for Compose material-ripple's StateLayer: the hover/focus/drag overlay whose alpha animates.
package unnamed

class StateLayer {
    @JvmField val state = Animatable(0.0f)
}
