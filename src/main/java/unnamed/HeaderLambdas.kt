package unnamed

/** Kind 6: ProfileHeader's avatar layer, clipped round. */
class HeaderLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(layerArg: Any?) {
        val layer = layerArg as LayerScope
        layer.shape = Shapes.pill()
        layer.clip = true
    }
}
