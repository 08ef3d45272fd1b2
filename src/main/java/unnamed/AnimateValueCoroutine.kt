/*
 * Moves a value toward a target that can keep changing, one step of size seed at a time, until no
 * further delta arrives. Each pass reads the shared targetState, animState and velocityState refs
 * and passes a distance to flinger. The pass then asks FlingBehavior.receiveNextDelta whether to
 * go on. ref carries that answer, and the step callback can also set it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun animateValueCoroutine(
    loop: ScrollScopeHolder,
    targetState: Ref.FloatRef,
    animState: Ref.ObjectRef<AnimationValue>,
    velocityState: Ref.ObjectRef<WheelDelta>,
    seed: Float,
    flinger: FlingBehavior,
    startValue: Float,
    context: ScrollLogic,
) {
    val ref = Ref.BooleanRef()
    ref.element = true

    while (ref.element) {
        ref.element = false
        val target = targetState.element
        val current = animState.element.value

        // When immediate, or when the gap is smaller than seed, the whole remaining gap is sent in
        // one call, and the loop then waits up to 50 for the next delta.
        if (velocityState.element.immediate || abs(target - current) < seed) {
            val delta = target - current
            flinger.computeDistance(loop, delta)
            ref.element = FlingBehavior.receiveNextDelta(flinger, velocityState, targetState, context, animState, 50L)
            continue
        }

        val direction = sign(target - current) * seed
        flinger.computeDistance(loop, direction)
        val nextValue = animState.element.value + direction

        val updatedAnimState = Animations.animateCopy(
            state = animState.element,
            targetValue = nextValue,
            initialVelocity = 0.0f,
            durationMillis = 30
        )
        animState.element = updatedAnimState

        // The tween length scales with the gap left after this step and is capped at 100; for
        // example, a gap of 500 with startValue 2 gives 250, which is cut to 100.
        var duration = Math.round(abs(targetState.element - updatedAnimState.value) / startValue)
        if (duration > 100) {
            duration = 100
        }

        val current2 = animState.element
        val targetValue = targetState.element

        val stepCallback = FlingStepCallback(flinger, velocityState, targetState, context, ref, 5)

        val working2 = Ref.FloatRef()
        working2.element = current2.value

        val targetValue2 = targetValue

        val animationSpec = AnimationSpecs.tween(
            duration,
            AnimationSpecs.linearEasing,
            2
        )

        val lc1 = AnimationBlock(working2, flinger, loop, stepCallback, 4)
        Animations.run(current2, targetValue2, animationSpec, true, lc1)

        // Only if the step callback has not already asked for another pass, the loop waits 50
        // minus the tween length for more input.
        if (!ref.element) {
            ref.element = FlingBehavior.receiveNextDelta(flinger, velocityState, targetState, context, animState, (50 - duration).toLong())
        }
    }
}
