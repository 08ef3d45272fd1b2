package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The repositories' suspend functions in the form compiled bodies (SuspendLambdaTask) call them: with an explicit
// continuation, returning COROUTINE_SUSPENDED or the result.

internal fun NotificationRepository.getAnnouncement(id: String, cont: Continuation<Any?>): Any? =
    suspend { getAnnouncement(id) }.startCoroutineUninterceptedOrReturn(cont)

internal fun NotificationRepository.getNotificationPage(limit: Int, offset: Int, cont: Continuation<Any?>): Any? =
    suspend { getNotificationPage(limit, offset) }.startCoroutineUninterceptedOrReturn(cont)

internal fun NotificationRepository.markAllAsRead(cont: Continuation<Any?>): Any? =
    suspend { markAllAsRead() }.startCoroutineUninterceptedOrReturn(cont)

fun PostRepository.fetchPostById(id: String, cont: Continuation<Any?>): Any? =
    suspend { fetchPostById(id) }.startCoroutineUninterceptedOrReturn(cont)

@Suppress("UNCHECKED_CAST")
fun PostRepository.fetchUsersByIds(userIds: Set<*>, cont: Continuation<Any?>): Any? =
    suspend { fetchUsersByIds(userIds as Set<String>) }.startCoroutineUninterceptedOrReturn(cont)

fun PostRepository.fetchComments(post: Post, take: Int, cont: Continuation<Any?>): Any? =
    suspend { fetchComments(post, take) }.startCoroutineUninterceptedOrReturn(cont)

fun PostRepository.createMockProfile(userId: String, user: ActorInfo?, cont: Continuation<Any?>): Any? =
    suspend { createMockProfile(userId, user) }.startCoroutineUninterceptedOrReturn(cont)

/** The share card's state for a post (SuspendLambdaTask 19); a guess: the loader the body calls is forPost, no image is loaded. */
@Suppress("UNUSED_PARAMETER")
fun ShareState.Companion.load(context: Context, post: Post, cont: Continuation<Any?>): Any? = ShareState.forPost(post)
