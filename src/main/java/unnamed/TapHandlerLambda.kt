package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Kind 1: a tap on the image viewer's close button dismisses it (the pointer stand-in keeps the handler as data and runs no taps). */
class TapHandlerLambda(private val kind: Int, @JvmField val onDismiss: Function0<Any?>) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        onDismiss.invoke()
    }
}
