package unnamed

/** Kind 9: the dim layer over FeedPage shows as much as onAuthAction's value (0 to 1) says. */
class ActionWrapper(private val kind: Int, private val action: () -> Any?) : (LayerScope) -> Unit {
    override fun invoke(layer: LayerScope) {
        layer.alpha = (action() as Number).toFloat()
    }
}
