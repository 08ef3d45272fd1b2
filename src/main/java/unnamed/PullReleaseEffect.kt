package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** FeedPage's onDragStopped: the drag ends at or past thresholdPx (a refresh) or below it. */
class PullReleaseEffect(
    private val repository: FeedRepository,
    private val thresholdPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        val state = repository.mutex
        state.release(state.offset.getFloat() >= thresholdPx)
    }
}
