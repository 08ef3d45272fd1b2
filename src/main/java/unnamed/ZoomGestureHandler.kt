package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The image viewer's pinch and double tap (ChatUiKt.applyZoom on the shared scale and offsets; a downward swipe while
 * unzoomed dismisses). The pointer stand-in keeps this handler as data and has no gestures, so its body does not run here.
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
    }
}
