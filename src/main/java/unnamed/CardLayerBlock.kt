package unnamed

/**
 * graphicsLayer block of a notification card: it fades and slides in with [anim]; cards behind the newest
 * ([indexAnim] > 0) sit lower, smaller and dimmer. It keeps the layer's height in [measuredHeight].
 */
class CardLayerBlock(
    @JvmField val anim: Animatable,
    @JvmField val indexAnim: Animatable,
    @JvmField val measuredHeight: FloatHolder,
    @JvmField val arity: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as LayerScope
        val height = Float.fromBits(layer.size().toInt())
        measuredHeight.value = height
        val shown = anim.currentValue()
        val depth = indexAnim.currentValue()
        val scale = 1.0f - 0.05f * depth
        layer.setAlpha(shown * (1.0f - 0.25f * depth).coerceAtLeast(0.0f))
        layer.setScaleX(scale)
        layer.setScaleY(scale)
        layer.setTranslationY((1.0f - shown) * -height + depth * 10.0f * layer.density())
    }
}
