package unnamed

class ScrollAnimateStep(
    private val startX: Float, private val startY: Float,
    private val animation: AnimationSpecs, private val target: AnimationTarget, private val branch: Int
) {
    suspend fun run() {
        // The branches differ only in the callback variant handed to the animation.
        val targetState = when(branch) {
            // Branch 0 passes variant 1; every other branch value passes variant 2.
            0 -> AnimationStepCallback(target, 1)
            else -> AnimationStepCallback(target, 2)
        }
        SuspendAnimations.animate(startX, startY, animationSpec = animation, block = targetState)
    }
}
