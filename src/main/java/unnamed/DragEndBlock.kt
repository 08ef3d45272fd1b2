package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SwipeActionRow's drag end: past deleteWidth to the left the row is deleted (onDelete) and goes back; past coverWidth to the
 * right it stays open on the cover (onOpenCover's row); otherwise it goes back to rest.
 */
class DragEndBlock(
    private val offset: Animatable,
    private val onOpenCover: Function0<Any?>?,
    private val onDelete: Function0<Any?>?,
    private val coverWidth: Float,
    private val scope: CoroutineScope,
    private val deleteWidth: Float,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(dragScope: CoroutineScope, velocity: Any?) {
        val value = offset.currentValue()
        val target = if (onOpenCover != null && value >= coverWidth) coverWidth else 0.0f
        if (onDelete != null && value <= -deleteWidth) {
            onDelete.invoke()
        }
        scope.launch { offset.animateTo(target) }
    }
}
