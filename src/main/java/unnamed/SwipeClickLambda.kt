package unnamed

/** Kind 7: SwipeActionRow's content layer follows the swipe offset; a row that has a cover reveals it to the right. */
class SwipeClickLambda(
    private val onOpenCover: Function0<Any?>?,
    private val offset: Animatable,
    private val coverWidth: Float,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(layerArg: Any?) {
        val layer = layerArg as LayerScope
        val value = offset.currentValue()
        layer.translationX = if (onOpenCover == null) value.coerceAtMost(0.0f) else value
    }
}
