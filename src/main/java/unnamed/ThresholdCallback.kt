package unnamed

/**
 * Kind 0: a drag step of FeedPage's box moves the pull offset, at most px.
 * Kind 1: the pull note's release with the pulled distance; at px or more it refreshes.
 */
class ThresholdCallback(private val repository: FeedRepository, private val px: Float, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val state = repository.mutex
        if (kind == 0) {
            if (state.isBusy()) return
            state.grab()
            state.applyDelta(value, px)
        } else {
            state.release(value >= px)
        }
    }
}
