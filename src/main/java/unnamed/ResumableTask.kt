package unnamed

/**
 * The pull note's nested-scroll handle (rememberPullNoteState): a downward overscroll while canPull() grabs the pull
 * and grows it up to maxPx; scrolling back up shrinks it first; the fling that ends the gesture releases it with the
 * pulled distance.
 */
class ResumableTask(
    private val scope: PullNoteController,
    private val notePx: Float,
    private val maxPx: Float,
    private val direction: LayoutDirection,
    private val canPull: () -> Boolean,
    private val grab: () -> Unit,
    private val onRelease: (Float) -> Unit
) : ScrollConnection {
    private var pulled = 0f

    override fun onPreScroll(source: Int, available: Long): Long {
        val y = VelocityValue.yOf(available)
        if (y >= 0f || pulled <= 0f) return 0L
        val used = maxOf(y, -pulled)
        pulled += used
        return VelocityValue.pack(0f, used)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val y = VelocityValue.yOf(available)
        if (y <= 0f || !canPull()) return 0L
        if (pulled == 0f) grab()
        val used = minOf(y, maxPx - pulled)
        pulled += used
        return VelocityValue.pack(0f, used)
    }

    override suspend fun onPreFling(velocity: Long): Any? {
        if (pulled > 0f) {
            onRelease(pulled)
            pulled = 0f
        }
        return 0L
    }

    // Guess: the no-argument suspend step ResumeContinuation re-enters; nothing shows its body, so it releases the pull as a fling does.
    suspend fun resumeTask(): Any? = onPreFling(0L)
}
