package unnamed

class ScrollAnimateStep(
    private val startX: Float, private val startY: Float,
    private val animation: sn5, private val target: AnimationTarget, private val branch: Int
) {
    suspend fun run() {
        // The branches differ only in the callback variant handed to the animation.
        val targetState = when(branch) {
            // Branch 0 passes variant 1; every other branch value passes variant 2.
            0 -> AnimationStepCallback(target, 1)
            else -> AnimationStepCallback(target, 2)
        }
        fv3.h(startX, startY, animation, targetState)
    }
}
