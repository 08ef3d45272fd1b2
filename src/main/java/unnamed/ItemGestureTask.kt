package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Guess: what a tap (kind 0) or a swipe left (1) or right (2) on a carousel item launches; its body is in no file, so it does nothing.
class ItemGestureTask(
    onAction: State<*>,
    item: MemberItem,
    tabState: State<*>,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

// Guess: what every release launches on the drag offset (kind 11); its body is in no file, so it does nothing.
class FloatStateTask(
    state: FloatState,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
