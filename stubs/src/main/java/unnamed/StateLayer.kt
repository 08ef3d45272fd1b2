// Stand-in for Compose material-ripple's StateLayer: the hover/focus/drag overlay whose alpha animates.
package unnamed

class StateLayer {
    @JvmField var alpha = Animatable(0.0f)
    val state get() = alpha
    @JvmField var bounded = false
    @JvmField var colorProvider = RippleAlphaSource()
    @JvmField var interactions: Any? = null
    /** The interaction the layer shows now. */
    @JvmField var current: UiInteraction? = null
}
