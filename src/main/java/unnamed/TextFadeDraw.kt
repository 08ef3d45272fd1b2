package unnamed

/**
 * drawWithContent block of the toggle text when it overflows: the text is drawn, then its end is faded out
 * (a DstIn gradient over the offscreen layer the text sits in).
 */
class TextFadeDraw(@JvmField val arity: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val drawScope = scope as DrawScopeHolder
        drawScope.drawContent()
        val width = Float.fromBits((drawScope.getSize() ushr 32).toInt())
        val fade = Gradients.linearGradient(
            arrayOf(Pair(0.8f, ColorValue(ColorValue.Black)), Pair(1.0f, ColorValue(ColorValue.Transparent))),
            0L,
            width.toRawBits().toLong() shl 32,
            8
        )
        // Bits 2, 4, 8 and 16 keep the whole area, full alpha and Fill; without bit 64 the blend mode is DstIn.
        CanvasDrawScope.`drawPainter$default`(drawScope, fade, 0L, 0L, 0.0f, null, 30)
    }
}
