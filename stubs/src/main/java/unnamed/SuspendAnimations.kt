// Stand-in for Compose animation-core's suspend animate(initialValue, targetValue, initialVelocity, animationSpec, block): with no frame clock the value ends on its target at once.
package unnamed

object SuspendAnimations {
    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float = 0f,
        animationSpec: AnimationSpecs,
        block: (Float, Float) -> Unit
    ) {
        block(targetValue, 0f)
    }
}
