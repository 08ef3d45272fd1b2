package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The image viewer's page change: the new page starts unzoomed and centred. */
class ResetZoomBlock(
    private val scale: FloatState,
    private val offsetX: FloatState,
    private val offsetY: FloatState,
    private val zoomed: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatUiKt.applyZoom(scale, offsetX, offsetY, zoomed, 1.0f)
    }
}
