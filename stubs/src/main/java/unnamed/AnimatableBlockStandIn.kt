// Stands in for Compose animation-core's Animatable.animateTo with a block, as VisibilityAnimator calls it (the block sees the value once, at the target): like AnimatableAnimateTo, it waits the spec's duration, then the target is reached.
package unnamed

suspend fun Animatable.animateTo(targetValue: Float, animationSpec: AnimationSpecs, block: ((Animatable) -> Unit)?) {
    animateTo(targetValue, animationSpec)
    block?.invoke(this)
}
