package unnamed

/**
 * SwipeActionRow's drag delta: the row moves with the finger, at most fullDeleteWidth to the left and fullCoverWidth to the
 * right; crossing deleteWidth or coverWidth gives a haptic tick, and coming back to rest calls onSettled.
 */
class SwipeAnchorsLambda(
    private val offset: Animatable,
    private val onSettled: Function0<Any?>,
    private val deleteWidth: Float,
    private val fullDeleteWidth: Float,
    private val coverWidth: Float,
    private val fullCoverWidth: Float,
    private val haptics: ViewHapticFeedback,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val old = offset.currentValue()
        val moved = (old + delta).coerceIn(-fullDeleteWidth, fullCoverWidth)
        if ((old > -deleteWidth) != (moved > -deleteWidth) || (old < coverWidth) != (moved < coverWidth)) {
            haptics.perform(0)
        }
        offset.snapTo(moved)
        if (moved == 0.0f && old != 0.0f) {
            onSettled.invoke()
        }
    }
}
