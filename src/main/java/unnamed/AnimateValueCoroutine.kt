package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal suspend fun animateValueCoroutine(
    loop: StepScope,
    targetState: FloatRef,
    animState: ObjectRef<AnimatedFloat>,
    velocityState: ObjectRef<VelocityState>,
    seed: Float,
    flinger: FlingController,
    startValue: Float,
    context: DispatchHost,
) {
    val ref = BooleanRef()
    ref.value = true

    while (ref.value) {
        ref.value = false
        val target = targetState.value
        val current = animState.value.o.value

        // When flag c is set or the gap is under one seed step, the remaining delta goes straight
        // to a fling step.
        if (velocityState.value.c || abs(target - current) < seed) {
            val delta = target - current
            flinger.computeDistance(loop, delta)
            ref.value = FlingController.applyFlingStep(flinger, velocityState, targetState, context, animState, 50L)
            continue
        }

        // Otherwise move exactly one seed-sized step toward the target.
        val direction = sign(target - current) * seed
        flinger.computeDistance(loop, direction)
        val nextValue = animState.value.o.value + direction

        val updatedAnimState = FieldSignatureResolver.animateCopy(
            state = animState.value,
            targetValue = nextValue,
            initialVelocity = 0.0f,
            durationMillis = 30
        )
        animState.value = updatedAnimState

        // Duration is remaining distance divided by startValue, capped at 100; for example, a
        // distance of 400 with startValue 2 gives 200, which is capped to 100.
        var duration = roundToInt(abs(targetState.value - updatedAnimState.o.value) / startValue)
        if (duration > 100) {
            duration = 100
        }

        val current2 = animState.value
        val targetValue = targetState.value

        // The callback can set ref, which makes the outer loop run again with a fresh target.
        val stepCallback = FlingStepCallback(flinger, velocityState, targetState, context, ref, 5)

        val working2 = FloatRef()
        working2.value = current2.o.value

        val targetValue2 = targetValue

        val animationSpec = ChatUiKt.createDefaultState(
            duration = duration,
            ne = AnimationEasings.defaultEasing,
            ue = 2
        )

        val lc1 = AnimationBlock(working2, flinger, loop, stepCallback, 4)
        AnimationRunner.run(current2, targetValue2, animationSpec, true, lc1)

        if (!ref.value) {
            // If the animation did not request another pass, wait out the rest of the 50 ms step.
            ref.value = FlingController.applyFlingStep(flinger, velocityState, targetState, context, animState, (50 - duration).toLong())
        }
    }
}
