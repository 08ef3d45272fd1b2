/*
 * Animates state.offset to the negated offsetParam, using a tween built from durationParam.
 */
package unnamed

internal suspend fun offsetAnimationCoroutine(
    state: ShapeState,
    offsetParam: Float,
    durationParam: Int
) {
    val spec = ChatUiKt.tweenSpec(
        durationParam,
        MotionTokens.darkGreen,
        2
    )

    state.offset.animateTo(-offsetParam, spec)
}
