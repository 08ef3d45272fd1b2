package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The cover card's gestures: a drag's end seeks to the fraction it holds (onSeek) and lets it go; a
 * tap with no drag on is onTap.
 */
class SeekGestureHandler(
    private val onTap: Function0<Any?>,
    private val progress: Animatable,
    private val onSeek: Function1<Any?, Any?>,
    private val kind: Int
) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        val fraction = progress.currentValue()
        if (fraction < 0f) {
            onTap()
            return
        }
        onSeek(fraction)
        progress.snapTo(-1f)
    }
}
