// Stands in for Compose animation-core's Animatable.animateTo as VisibilityAnimator and DelayedTask call it: with a block (it sees the value once, at the target) and to a non-float target; like AnimatableAnimateTo, it waits the spec's duration, then the target is reached.
package unnamed

import kotlinx.coroutines.delay

suspend fun Animatable.animateTo(targetValue: Float, animationSpec: AnimationSpecs, block: ((Animatable) -> Unit)?) {
    animateTo(targetValue, animationSpec)
    block?.invoke(this)
}

suspend fun Animatable.animateTo(targetValue: Any?, animationSpec: AnimationSpecs) {
    delay(animationSpec.durationMillis.toLong())
    snapTo(targetValue)
}
