package unnamed

import androidx.compose.runtime.State
import kotlin.math.sin

/** WaveBars' drawing: count bars across the width, each a sine of the phase high (at most amplitude of the height), faded by fade. The phase step and floor are picked values. */
class WaveDrawLambda(
    private val fade: State<*>,
    private val count: Int,
    private val amplitude: Float,
    private val phase: FloatState,
    private val color: Long,
) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?) {
        val scope = drawScope as CanvasDrawScope
        val alpha = (fade.value as Number).toFloat()
        if (count <= 0 || alpha <= 0f) return
        val width = SizeUtils.widthOf(scope.size)
        val height = SizeUtils.heightOf(scope.size)
        val step = width / count
        val barWidth = step * 0.5f
        for (i in 0 until count) {
            val wave = (sin(phase.getFloat() + i * 0.45f) + 1f) / 2f
            val barHeight = height * (0.15f + amplitude * wave * alpha).coerceAtMost(1f)
            val left = i * step + (step - barWidth) / 2f
            val top = (height - barHeight) / 2f
            scope.drawRoundRect(ColorValue.withAlpha(alpha, color), pack(left, top), pack(barWidth, barHeight), barWidth / 2f, 3)
        }
    }

    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}
