package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The HUD wave's frame loop: advances the phase each frame (about 60 a second), faster while the wave is
 * kicked (secondaryAnim) and slower at a lower intensity. The speeds are picked values.
 */
class IndicatorEffect(
    private val phase: FloatState,
    private val strokes: StrokePair,
    private val offsets: FloatArray,
    private val primaryAnim: Animatable,
    private val levelSupplier: kotlin.jvm.functions.Function0<*>,
    private val density: ScreenDensity,
    private val secondaryAnim: Animatable,
    private val intensity: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var last = System.nanoTime()
        while (true) {
            delay(16L)
            val now = System.nanoTime()
            val seconds = (now - last) / 1_000_000_000f
            last = now
            val speed = (2.4f + 6f * secondaryAnim.currentValue()) * intensity
            phase.set((phase.getFloat() + seconds * speed) % (LoadingIndicatorKt.TWO_PI * 100f))
        }
    }
}
