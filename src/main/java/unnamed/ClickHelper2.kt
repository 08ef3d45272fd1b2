package unnamed

/** drawBehind block over the share card's backdrop: a scrim over the cover image, or a colour picked by the seed without one. */
class ClickHelper2(@JvmField val image: ImageBitmap?, @JvmField val blurEnabled: Boolean, @JvmField val seed: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val drawScope = scope as CanvasDrawScope
        // A guess at the colours: a darker scrim when the cover isn't blurred, four dark tones without a cover.
        val color = if (image != null) {
            ColorValue.withAlpha(if (blurEnabled) 0.35f else 0.6f, ColorValue.Black)
        } else {
            ColorFactory.fromArgb(backdrops[seed % backdrops.size])
        }
        // Bits 2, 4 and 16: the whole area, filled.
        CanvasDrawScope.`drawRect$default`(drawScope, color, 0L, 0L, 0L, null, 22)
    }

    private companion object {
        val backdrops = longArrayOf(0xFF1B1D2AL, 0xFF22192BL, 0xFF152329L, 0xFF2A1E18L)
    }
}
