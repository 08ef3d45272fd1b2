package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Kind 1: a tap on the image viewer's close button dismisses it. The pointer stand-in has no taps, so its body does not run here. */
class TapHandlerLambda(private val kind: Int, @JvmField val onDismiss: Function0<Any?>) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
    }
}
