package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The image viewer's double tap: zooms the page to 2x, or back to 1x when zoomed (ChatUiKt.applyZoom on the shared scale and
 * offsets). The pointer stand-in keeps the handler as data and runs no gestures.
 */
class ZoomGestureHandler(
    @JvmField val zoomed: MutableState<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val scale: FloatState,
    @JvmField val offsetX: FloatState,
    @JvmField val offsetY: FloatState,
    @JvmField val onDismiss: Function0<Any?>
) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        ChatUiKt.applyZoom(scale, offsetX, offsetY, zoomed, if (zoomed.value as Boolean) 1.0f else 2.0f)
    }
}
