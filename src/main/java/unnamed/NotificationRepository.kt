/*
 * Reads and writes notification rows through ApiClient, and does nothing when BuildConfig.enabled
 * is false. Writes go through insertNotification, which the notify helpers call with a message
 * built from the actor name and post. Reads fetch raw rows, then parseNotifications collects
 * actor, post and comment ids, looks them up in parallel with fetchFieldByIds, and builds one
 * NotificationItem per row with a type-specific display message. Announcements are kept in an
 * in-memory map keyed by the requested id.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal object NotificationRepository {
    val systemActor = ActorInfo("", "系统消息", null)

    suspend fun insertNotification(
        recipientId: String,
        type: String,
        actor: ActorInfo,
        message: String,
        postId: String? = null
    ): kotlin.Any? {
        // Skips the request and returns Unit when the feature is off, the recipient is blank, or
        // the actor would notify themselves.
        if (!BuildConfig.enabled || recipientId.isBlank() || recipientId == actor.id) return Unit
        // Missing post and comment ids are sent as JSON null. is_read starts false, so the new row
        // matches the unread filters used below.
        return ApiClient.sendJsonBatch("notifications", JSONObject().put("user_id", recipientId).put("type", type).put("post_id", postId ?: JSONObject.NULL).put("comment_id", JSONObject.NULL).put("actor_id", actor.id).put("message", message).put("is_read", false), false)
    }

    suspend fun markAllAsRead() {
        // With no session this returns before the build flag is checked, so it is a no-op either
        // way.
        val currentUserId = AuthManager.getSession()?.id ?: return
        if (!BuildConfig.enabled) return
        // The filter limits the update to the current user's rows that are still unread.
        ApiClient.postJsonTo("notifications", "user_id=eq.$currentUserId&is_read=eq.false", JSONObject().put("is_read", true))
    }

    suspend fun getUnreadCount(): Int {
        val currentUserId = AuthManager.getSession()?.id ?: return 0
        if (!BuildConfig.enabled) return 0
        return ApiClient.getResource("notifications", "select=id&user_id=eq.$currentUserId&is_read=eq.false")
    }

    // 获取公告详情
    val announcementCache = HashMap<String, Announcement>()

    suspend fun getAnnouncement(id: String): Announcement? {
        // A cache hit returns even when the feature flag is off.
        announcementCache[id]?.let {
            return it
        }

        if (!BuildConfig.enabled) return null

        val query = "select=id,title,content,image_url,created_at&id=eq.$id&limit=1"
        val result = ApiClient.fetchList("announcements", query)

        // Only found rows are cached, so a miss queries again on every call. A missing id falls
        // back to the requested id, and a missing title or content falls back to an empty string.
        result.optJSONObject(0)?.let { obj ->
            return Announcement(
                id = obj.optNonBlankString("id") ?: id,
                title = obj.optNonBlankString("title") ?: "",
                content = obj.optNonBlankString("content") ?: "",
                imageUrl = obj.optNonBlankString("image_url").normalizeMediaUrl(),
                createdAt = PostRepository.parseTimestamp(obj.optNonBlankString("created_at"))
            ).also {
                announcementCache[id] = it
            }
        }

        return null
    }

    // 获取单条通知详情（包含关联帖子）
    suspend fun getNotification(id: String): NotificationItem? {
        if (!BuildConfig.enabled) return null
        // A session is required, but the query filters only by notification id, not by user.
        AuthManager.getSession() ?: return null

        val query = "select=*&id=eq.$id&limit=1"
        val result = ApiClient.fetchList("notifications", query)

        return parseNotifications(result).firstOrNull()
    }

    suspend fun parseNotifications(result: JSONArray): List<NotificationItem> {
        val items = mutableListOf<NotificationItem>()

        val objects = mutableListOf<JSONObject>()
        // Entries that are not JSON objects are skipped, so they never reach the id collection.
        for (i in 0 until result.length()) {
            result.optJSONObject(i)?.let { objects.add(it) }
        }
        if (objects.isEmpty()) return emptyList()

        // 收集需要查询的 ID
        val actorIds = mutableSetOf<String>()
        val postIds = mutableSetOf<String>()
        val commentIds = mutableSetOf<String>()

        for (obj in objects) {
            obj.optNonBlankString("actor_id")?.let { actorIds.add(it) }
            obj.optNonBlankString("post_id")?.let { postIds.add(it) }
            obj.optNonBlankString("comment_id")?.let { commentIds.add(it) }
        }

        // 并行查询发起人、帖子标题和评论内容
        val (actorMap, postTitles, commentPreviews) = coroutineScope {
            val actors = async {
                fetchFieldByIds("profiles", "username", actorIds).mapValues { ActorInfo(it.key, it.value, null) }
            }
            val posts = async { fetchFieldByIds("posts", "title", postIds) }
            val comments = async { fetchFieldByIds("comments", "content", commentIds) }
            Triple(actors.await(), posts.await(), comments.await())
        }

        // 构建通知列表
        for (obj in objects) {
            // Rows without an id are dropped.
            val id = obj.optNonBlankString("id") ?: continue
            val typeString = obj.optNonBlankString("type") ?: ""
            // Both mention kinds map to MENTION. A missing or unknown type becomes SYSTEM.
            val type = when (typeString) {
                "comment_post" -> NotificationType.COMMENT
                "like_post" -> NotificationType.LIKE
                "like_comment" -> NotificationType.LIKE_COMMENT
                "chat_mention" -> NotificationType.MENTION
                "comment_mention" -> NotificationType.MENTION
                "follow" -> NotificationType.FOLLOW
                else -> NotificationType.SYSTEM
            }

            val actorId = obj.optNonBlankString("actor_id")
            val postId = obj.optNonBlankString("post_id")
            val commentId = obj.optNonBlankString("comment_id")
            val message = obj.optNonBlankString("message") ?: ""

            // 查找关联信息
            val postTitle = if (postId != null) postTitles[postId] else null
            val commentPreview = if (commentId != null) commentPreviews[commentId] else null

            // If no username is found, the name is built from the id: "abcdef123" becomes
            // "用户_abcdef", and an id shorter than 6 characters gives "匿名用户". Rows without an actor
            // id use systemActor. The avatar is always null here because only username is fetched.
            val actor = if (actorId != null) {
                actorMap[actorId] ?: ActorInfo(
                    id = actorId,
                    name = if (actorId.length >= 6) "用户_${actorId.take(6)}" else "匿名用户",
                    avatarUrl = null
                )
            } else {
                systemActor
            }

            // 根据类型生成更友好的消息
            val finalMessage = when (type) {
                NotificationType.COMMENT -> {
                    if (postTitle != null) {
                        "「$postTitle」"
                    } else {
                        message
                    }
                }
                NotificationType.LIKE_COMMENT -> {
                    if (postTitle != null) {
                        "「$postTitle」"
                    } else {
                        message
                    }
                }
                NotificationType.MENTION -> {
                    when {
                        commentPreview != null -> commentPreview
                        postTitle != null -> "在「$postTitle」里"
                        else -> message
                    }
                }
                NotificationType.LIKE -> commentPreview ?: message
                NotificationType.FOLLOW -> ""
                NotificationType.SYSTEM -> message
                else -> message
            }

            items.add(NotificationItem(
                id = id,
                type = type,
                actor = actor,
                message = finalMessage,
                createdAt = PostRepository.parseTimestamp(obj.optNonBlankString("created_at")),
                isUnread = !obj.optBoolean("is_read", false),
                postId = postId,
                commentId = commentId,
                announcementId = obj.optNonBlankString("announcement_id")
            ))
        }

        return items
    }

    suspend fun getNotificationPage(limit: Int, offset: Int): List<NotificationItem> {
        val currentUserId = AuthManager.getSession()?.id ?: return emptyList()
        if (!BuildConfig.enabled) return emptyList()

        // Sorting on id after created_at keeps the order fixed for equal timestamps, so offset
        // pages do not overlap or skip rows.
        val query = "select=*&user_id=eq.$currentUserId&order=created_at.desc,id.desc&offset=$offset&limit=$limit"
        val result = ApiClient.fetchList("notifications", query)

        return parseNotifications(result)
    }

    suspend fun notifyCommentPost(post: Post, actor: ActorInfo, snippet: String): kotlin.Any? {
        // The snippet is cut to 30 characters. A 45-character snippet becomes its first 30
        // characters plus "...".
        val message = actor.name + " 评论了你的帖子 \"" + post.title + "\": \"" + snippet.take(30) + (if (snippet.length > 30) "..." else "") + "\""
        return insertNotification(post.authorId, "comment_post", actor, message, post.id)
    }

    suspend fun notifyLikePost(post: Post, actor: ActorInfo): kotlin.Any? {
        val message = actor.name + " 赞了你的帖子 \"" + post.title + "\""
        return insertNotification(post.authorId, "like_post", actor, message, post.id)
    }

    suspend fun notifyReply(post: Post, actor: ActorInfo, targetReplierId: String, content: String): kotlin.Any? {
        val message = actor.name + " 回复了你的评论: \"" + content.take(30) + (if (content.length > 30) "..." else "") + "\""
        // Replies reuse the comment_post type with the post id, so parseNotifications shows them
        // as COMMENT with the post title.
        return insertNotification(targetReplierId, "comment_post", actor, message, post.id)
    }

    suspend fun fetchFieldByIds(table: String, field: String, ids: Set<String>): Map<String, String> {
        if (ids.isEmpty()) return emptyMap()
        // Any failure of the fetch yields an empty map instead of an exception.
        val result = runCatching {
            ApiClient.fetchList(table, "select=id,$field&id=${ids.toInFilter()}")
        }.getOrNull() ?: return emptyMap()
        return HashMap<String, String>(ids.size).also { map ->
            for (i in 0 until result.length()) {
                val obj = result.optJSONObject(i) ?: continue
                // A blank field is stored as "", so the id still counts as found. A blank post
                // title therefore displays as "「」".
                obj.optNonBlankString("id")?.let { map[it] = obj.optNonBlankString(field) ?: "" }
            }
        }
    }
}
