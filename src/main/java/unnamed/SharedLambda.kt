package unnamed

/** Kind 16: each step of ResetFeedJob's settle animation writes the pull offset. */
class SharedLambda(private val kind: Int, private val host: FeedRepository) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        host.mutex.offset.set(value)
    }
}
