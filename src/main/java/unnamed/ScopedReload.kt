package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 16: HallTask's scoped catalog reload refreshes the chat sessions, then calls onDone. */
class ScopedReload(
    private val onDone: () -> Unit,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatStore.refreshSessions()
        onDone()
    }
}
