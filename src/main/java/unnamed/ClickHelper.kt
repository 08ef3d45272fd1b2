package unnamed

/** graphicsLayer block of the share card's backdrop image (kind 2): blurred when blur is on (API 31+). */
class ClickHelper(@JvmField val kind: Int, @JvmField val blurEnabled: Boolean) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val layer = scope as LayerScope
        if (blurEnabled) {
            // A guess: the same 40 dp blur as the card's own cover layer (ValueConverter case 15).
            val radius = layer.density() * 40.0f
            layer.setRenderEffect(BlurEffect(radius, radius, 3))
        }
    }
}
