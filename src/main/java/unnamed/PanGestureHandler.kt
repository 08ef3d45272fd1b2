package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** The image viewer's pan of a zoomed image (offsetX/offsetY). The pointer stand-in has no drag gestures, so its body does not run here. */
class PanGestureHandler(
    @JvmField val scale: FloatState,
    @JvmField val offsetX: FloatState,
    @JvmField val offsetY: FloatState,
    @JvmField val zoomed: MutableState<Any?>
) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
    }
}
