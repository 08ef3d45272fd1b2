package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the three lookups loadSets starts at once for a page of notifications (as
 * NotificationRepository.parseNotifications does): kind 0 the actors' names by user id, 2 the posts' titles, 1 the
 * comments' text, each by id.
 */
@Suppress("UNCHECKED_CAST")
class SetQuery(
    private val ids: Set<*>,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val keys = ids as Set<String>
        return when (kind) {
            0 -> NotificationRepository.fetchFieldByIds("profiles", "username", keys).mapValues { ActorInfo(it.key, it.value, null) }
            2 -> NotificationRepository.fetchFieldByIds("posts", "title", keys)
            else -> NotificationRepository.fetchFieldByIds("comments", "content", keys)
        }
    }
}
