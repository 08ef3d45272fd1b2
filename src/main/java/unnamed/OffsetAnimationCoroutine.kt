package unnamed

internal suspend fun offsetAnimationCoroutine(
    state: ShapeState,
    offsetParam: Float,
    durationParam: Int
) {
    val spec = ChatUiKt.createDefaultState(
        duration = durationParam,
        ne = MotionTokens.darkGreen,
        ue = 2
    )

    // The target is negated, so the shape moves opposite to offsetParam.
    state.c.animateTo(-offsetParam, spec)
}
