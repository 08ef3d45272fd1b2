package unnamed

/**
 * Kind 9: the dim layer over FeedPage shows as much as onAuthAction's value (0 to 1) says. Kind 7: the post editor's
 * 图片 chip runs the action (the image picker).
 */
class ActionWrapper(private val kind: Int, private val action: () -> Any?) : (LayerScope) -> Unit, () -> Unit {
    override fun invoke(layer: LayerScope) {
        layer.alpha = (action() as Number).toFloat()
    }

    override fun invoke() {
        action()
    }
}
