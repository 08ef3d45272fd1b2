// Stands in for Animatable.animateTo(target, animationSpec) as a suspend call (a float or any other target): with no frame clock it waits the spec's duration, then the target is reached.
package unnamed

import kotlinx.coroutines.delay

suspend fun Animatable.animateTo(target: Any?, animationSpec: AnimationSpecs) {
    delay(animationSpec.durationMillis.toLong())
    snapTo(target)
}
