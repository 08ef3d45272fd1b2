// Stands in for Compose animation-core's Animatable.animateTo(targetValue, animationSpec, block = ...): with no frame clock the value is at its target at once, and block sees it once.
package unnamed

fun Animatable.animateTo(targetValue: Any?, animationSpec: Any?, block: ((Animatable) -> Unit)?) {
    animateTo(targetValue, animationSpec)
    block?.invoke(this)
}
