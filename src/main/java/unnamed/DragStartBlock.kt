package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SwipeActionRow's drag start: a running settle stops where the row is. */
class DragStartBlock(private val offset: Animatable, continuation: Continuation<*>?) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, startPosition: Any?) {
        offset.snapTo(offset.currentValue())
    }
}
