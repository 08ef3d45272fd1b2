package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * pointerInput block of a notification card: an upward swipe of the top card ([isFirst]) dismisses it. The
 * pointer stand-in keeps this handler as data and has no drag gestures, so its body does not run here.
 */
class SwipeDismissHandler(
    @JvmField val isFirst: State<Boolean>,
    @JvmField val latestDismiss: State<Function1<Any?, Any?>>,
    @JvmField val item: BannerMessage,
    @JvmField val scope: CoroutineScope,
    @JvmField val anim: Animatable,
    @JvmField val isAutoDismiss: MutableState<Any?>,
    @JvmField val measuredHeight: FloatHolder
) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
    }
}
