/*
 * Suspends until the layer's state finishes animating to the value with the given spec.
 */
package unnamed

suspend fun floatAnimation(
    animation: StateLayer,
    value: Float,
    spec: AnimationSpecs
) {
    animation.state.animateTo(value, spec)
}
