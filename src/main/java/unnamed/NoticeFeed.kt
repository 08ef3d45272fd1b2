package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in user's notices and their unread count, for each session (ChatPresenter starts it): the first page and
 * the count load (BackgroundTaskCoroutine 2), then the notifications change flow keeps them current and raises the
 * in-app banner for a new one (NotificationFlowCollector 0). The feed header's 通知 badge shows the count.
 */
object NoticeFeed {
    @JvmField val items = mutableStateListOf<NotificationItem>()
    @JvmField val endReached = mutableStateOf(false)
    @JvmField val unread = IntState(0)
    @JvmField val loading = mutableStateOf(false)

    /** The next page after the notices shown (SuspendLambdaTask 3): known ids are skipped, a short page marks the end. */
    suspend fun loadMore() {
        loading.value = true
        coroutineScope(SuspendLambdaTask(items, endReached, loading, null, 3))
    }

    suspend fun follow(scope: CoroutineScope) {
        BackgroundTaskCoroutine(items, endReached, unread).invoke(scope)
        ChatPresenter.collect("notifications", NotificationFlowCollector(items, scope, unread))
    }
}
