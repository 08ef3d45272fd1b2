/*
 * Keeps the signed-in user's likes, collections and follows in snapshot maps keyed by post or user
 * id, so readers of those maps see changes. Each toggle flips its map entry at once and then
 * writes or removes a row through ApiClient. On failure it restores the old entry and puts a short
 * error text in messageState. A successful new like or follow also sends a notification whose
 * errors are ignored. resetSession clears the maps when there is no session and reloads them when
 * the user changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object InteractionRepository {
    /**
     * Id of the user whose state was last loaded; resetSession compares against it to skip reloads
     * and nulls it when it clears.
     */
    var currentUserId: String? = null

    val likedStates = SnapshotStateMap<String, Boolean>()
    val collectedStates = SnapshotStateMap<String, Boolean>()
    val followStates = SnapshotStateMap<String, Boolean>()
    val reviewStates = SnapshotStateMap<String, Int>()
    val subscribedStates = SnapshotStateMap<String, Int>()
    /**
     * Holds the latest error text for display; each failing call below overwrites it.
     */
    val messageState = mutableStateOf(null as String?)
    /**
     * The supervisor job keeps one failed launched task from cancelling the others; work runs on
     * the IO dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun isFollowing(userId: String): Boolean {
        // A missing entry counts as not following, because null == true is false.
        return followStates[userId] == true
    }

    fun isLiked(postId: String): Boolean {
        return likedStates[postId] == true
    }

    /**
     * Lets non-suspending callers toggle a follow; write failures still reach messageState through
     * toggleFollow.
     */
    fun launchUserTask(user: ActorInfo) {
        scope.launch {
            toggleFollow(user)
        }
    }

    suspend fun toggleCollect(post: Post) {
        // Without a session nothing changes, neither state nor server.
        val session = AuthManager.getSession() ?: return
        val userId = session.id
        val postId = post.id
        val wasCollected = collectedStates[postId] == true
        // Optimistic update, rolled back when the write fails.
        collectedStates[postId] = !wasCollected
        try {
            // A collected post is undone with a filter on both post and user ids; otherwise a new
            // row with a creation time is sent.
            if (wasCollected) {
                ApiClient.sendDocument("collections", "post_id=eq." + postId + "&user_id=eq." + userId)
            } else {
                val row = JSONObject().put("post_id", postId).put("user_id", userId)
                val format = PostRepository.utcMillisFormat
                // Locks the format object shared with PostRepository, so callers that also lock it
                // format one at a time.
                val createdAt = synchronized(format) {
                    format.format(Date(System.currentTimeMillis()))
                }
                row.put("created_at", createdAt)
                ApiClient.sendJsonBatch("collections", row, true)
            }
        } catch (e: Throwable) {
            collectedStates[post.id] = wasCollected
            val message = e.message
            // The error text is cut to 120 characters; a null message appends the text "null".
            messageState.value = "收藏没写上：" + (if (message != null) message.take(120) else null)
        }
    }

    suspend fun toggleFollow(user: ActorInfo) {
        val session = AuthManager.getSession() ?: return
        val ownId = session.id
        val targetId = user.id
        // Blank ids and following yourself are rejected before any state changes.
        if (targetId.isBlank() || targetId == ownId) return
        val wasFollowing = isFollowing(targetId)
        followStates[targetId] = !wasFollowing
        val failed = try {
            if (wasFollowing) {
                ApiClient.sendDocument("follows", "follower_id=eq." + ownId + "&following_id=eq." + targetId)
            } else {
                val row = JSONObject().put("follower_id", ownId).put("following_id", targetId)
                ApiClient.sendJsonBatch("follows", row, true)
            }
            false
        } catch (e: Throwable) {
            followStates[user.id] = wasFollowing
            val message = e.message
            messageState.value = "关注没写上：" + (if (message != null) message.take(120) else null)
            true
        }
        // Only a successful new follow notifies; an unfollow or a failed write returns here.
        if (failed || wasFollowing) return
        try {
            val name = session.name
            NotificationRepository.insertNotification(user.id, "follow", ActorInfo(session.id, name, session.avatar), name + " 关注了你")
        } catch (e: Throwable) {
            // A failed notification does not undo the follow.
        }
    }

    /**
     * Fetches rows of table with query and collects the field's values in row order; a failed
     * fetch posts a message and returns an empty list.
     */
    suspend fun queryFieldValues(table: String, field: String, query: String): Serializable {
        val array = try {
            ApiClient.fetchList(table, query) as JSONArray
        } catch (e: Throwable) {
            val message = e.message
            messageState.value = table + " 读取失败：" + (if (message != null) message.take(120) else null)
            null
        } ?: return emptyList<String>() as Serializable
        val list = ArrayList<String>()
        for (index in 0 until array.length()) {
            val row = array.optJSONObject(index)
            // Entries that are not objects, or for which optNonBlankString returns null, are
            // skipped.
            val value = if (row != null) AppHelpers.optNonBlankString(row, field) else null
            if (value != null) list.add(value)
        }
        return list
    }

    suspend fun toggleLike(post: Post) {
        val session = AuthManager.getSession() ?: return
        val userId = session.id
        val postId = post.id
        val wasLiked = isLiked(postId)
        // Optimistic update, rolled back when the write fails.
        likedStates[postId] = !wasLiked
        val failed = try {
            if (wasLiked) {
                ApiClient.sendDocument("likes", "post_id=eq." + postId + "&user_id=eq." + userId)
            } else {
                val row = JSONObject().put("post_id", postId).put("user_id", userId)
                val format = PostRepository.utcMillisFormat
                val createdAt = synchronized(format) {
                    format.format(Date(System.currentTimeMillis()))
                }
                row.put("created_at", createdAt)
                ApiClient.sendJsonBatch("likes", row, true)
            }
            false
        } catch (e: Throwable) {
            likedStates[post.id] = wasLiked
            val message = e.message
            messageState.value = "点赞没写上：" + (if (message != null) message.take(120) else null)
            true
        }
        if (failed || wasLiked) return
        // The session is read again before notifying, and if it is gone the notification is
        // skipped.
        val current = AuthManager.getSession() ?: return
        try {
            NotificationRepository.notifyLikePost(post, ActorInfo(current.id, current.name, current.avatar))
        } catch (e: Throwable) {
            // A failed notification does not undo the like.
        }
    }

    suspend fun resetSession() {
        val userId = AuthManager.getSession()?.id
        // With no session or with BuildConfig.enabled false, the three toggle maps are cleared and
        // the loaded user is forgotten.
        if (userId == null || !BuildConfig.enabled) {
            likedStates.clear()
            collectedStates.clear()
            followStates.clear()
            currentUserId = null
            return
        }
        // The same user is already loaded, so no reload is needed.
        if (currentUserId == userId) return
        coroutineScope(BackgroundTaskCoroutine(userId))
        // Set only after coroutineScope returns; if the load throws, it stays unchanged and the
        // next call tries again.
        currentUserId = userId
    }
}
