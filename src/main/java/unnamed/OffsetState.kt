package unnamed

/** The feed's pull offset, which the pull gesture (FlingController) moves. */
class OffsetState {
    @JvmField val offset = FloatState(0f)
    /** True while the offset settles back or a refresh holds it; pulls leave it alone then. */
    @JvmField var busy = false
    /** True from the first pulled step until the release. */
    @JvmField var grabbed = false
    /** What a release does, set by the owner: the argument is true at or past the threshold. */
    @JvmField var onRelease: ((Boolean) -> Unit)? = null

    fun isBusy(): Boolean = busy

    /** Moves the offset by delta, kept within 0..limit. */
    fun applyDelta(delta: Float, limit: Float) {
        offset.set((offset.getFloat() + delta).coerceIn(0f, limit))
    }

    fun grab() {
        grabbed = true
    }

    fun release(overThreshold: Boolean) {
        if (!grabbed) return
        grabbed = false
        onRelease?.invoke(overThreshold)
    }
}
