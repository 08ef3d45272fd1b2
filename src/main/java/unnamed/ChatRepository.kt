/*
 * Turns dm_messages and chat_messages rows, fetched as JSON through ApiClient, into MessageRow and
 * Conversation values, and inserts and deletes rows. Loaders keep only object entries and pass
 * each one through parseDmMessage or parseChatMessage, which drop rows without an id. Private
 * messages are grouped by the key from buildPairKey, which insertDmMessage writes and
 * loadPairMessages filters on. Paged loaders fetch the newest rows before a cursor and return them
 * oldest first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

object ChatRepository {
    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun parseChatMessage(obj: JSONObject): MessageRow? {
        // A row without a non-blank id yields null, which the loaders' mapNotNull drops; a missing
        // user_id becomes an empty string instead.
        val id = AppHelpers.optNonBlankString(obj, "id") ?: return null
        val userId = AppHelpers.optNonBlankString(obj, "user_id") ?: ""
        // Room rows have no recipient or read time; a missing username falls back to a fixed
        // placeholder name and a missing kind to "text".
        return MessageRow(
            id = id,
            senderId = userId,
            recipientId = null,
            sender = AppHelpers.optNonBlankString(obj, "username") ?: "用户",
            avatarUrl = AppHelpers.optNonBlankString(obj, "avatar_url").normalizeMediaUrl(),
            kind = AppHelpers.optNonBlankString(obj, "kind") ?: "text",
            content = AppHelpers.optNonBlankString(obj, "content").orEmpty(),
            createdAt = PostRepository.parseTimestamp(AppHelpers.optNonBlankString(obj, "created_at")),
            readAt = null,
            replyTo = obj.optJSONObject("reply_to")
        )
    }

    @JvmStatic
    fun parseDmMessage(obj: JSONObject): MessageRow? {
        val id = AppHelpers.optNonBlankString(obj, "id") ?: return null
        val senderId = AppHelpers.optNonBlankString(obj, "sender_id") ?: ""
        // Direct rows carry no sender name or avatar; readAt stays null when read_at is absent,
        // which is the same test loadInbox uses for unread.
        return MessageRow(
            id = id,
            senderId = senderId,
            recipientId = AppHelpers.optNonBlankString(obj, "recipient_id"),
            sender = "",
            avatarUrl = null,
            kind = AppHelpers.optNonBlankString(obj, "kind") ?: "text",
            content = AppHelpers.optNonBlankString(obj, "content").orEmpty(),
            createdAt = PostRepository.parseTimestamp(AppHelpers.optNonBlankString(obj, "created_at")),
            readAt = AppHelpers.optNonBlankString(obj, "read_at")?.let { PostRepository.parseTimestamp(it) },
            replyTo = obj.optJSONObject("reply_to")
        )
    }

    /**
     * Sorting makes the key independent of argument order: ("b", "a") and ("a", "b") both give
     * "a:b".
     */
    fun buildPairKey(userA: String, userB: String): String =
        listOf(userA, userB).sorted().joinToString(":")

    suspend fun loadInbox(currentUserId: String): List<Conversation> {
        // Only the 200 newest rows are read, so conversations and unread messages outside that
        // window are not counted.
        val messages = ApiClient.fetchList(
            "dm_messages",
            "select=*&order=created_at.desc&limit=200"
        ).let { array ->
            buildList {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { add(it) }
                }
            }
        }
        // Rows arrive newest first, so putIfAbsent keeps each peer's newest message, and insertion
        // order lists conversations by most recent activity.
        val latest = LinkedHashMap<String, JSONObject>()
        val unreadByPeer = mutableMapOf<String, Int>()
        messages.forEach { obj ->
            val senderId = AppHelpers.optNonBlankString(obj, "sender_id") ?: return@forEach
            val recipientId = AppHelpers.optNonBlankString(obj, "recipient_id") ?: return@forEach
            // The peer is the side that is not the current user: for current user u1, both u2→u1
            // and u1→u2 give peer u2.
            val peerId = if (senderId == currentUserId) recipientId else senderId
            // Messages the current user sent to themself are skipped.
            if (peerId == currentUserId || peerId.isBlank()) return@forEach
            latest.putIfAbsent(peerId, obj)
            // Only messages sent by the peer count as unread.
            if (senderId == peerId && AppHelpers.optNonBlankString(obj, "read_at") == null) {
                // Example: two unread rows from u2 plus one from u1 to u2 give u2 a count of 2.
                unreadByPeer[peerId] = (unreadByPeer[peerId] ?: 0) + 1
            }
        }
        if (latest.isEmpty()) {
            return emptyList<Conversation>()
        }
        // One batched lookup covers all peers; a peer missing from the result gets an ActorInfo
        // with its id, a placeholder name and no avatar.
        val usersById = PostRepository.fetchUsersByIds(latest.keys)
        // A sticker shows a fixed label as the last message instead of its content.
        return latest.entries.map { (peerId, obj) ->
            Conversation(
                user = usersById[peerId] ?: ActorInfo(peerId, "用户", null),
                lastMessage = if (AppHelpers.optNonBlankString(obj, "kind") == "sticker") "[表情包]" else AppHelpers.optNonBlankString(obj, "content").orEmpty(),
                lastCreatedAt = PostRepository.parseTimestamp(AppHelpers.optNonBlankString(obj, "created_at")),
                unreadCount = unreadByPeer[peerId] ?: 0
            )
        }
    }

    suspend fun loadPairMessages(
        pairKey: String,
        pageSize: Int,
        beforeCreatedAt: Long?
    ): List<MessageRow> {
        // A cursor becomes a strict less-than filter on created_at, formatted under the shared
        // formatter's lock; with no cursor the filter is empty and the newest page is read.
        val beforeFilter = beforeCreatedAt?.let { before ->
            synchronized(PostRepository.utcMillisFormat) {
                "&created_at=lt.${PostRepository.utcMillisFormat.format(java.util.Date(before))}"
            }
        }.orEmpty()
        // Example: with pageSize 3 and messages at t1 to t5, a cursor of t5 fetches t4, t3, t2,
        // newest first.
        val messages = ApiClient.fetchList(
            "dm_messages",
            "select=*&pair_key=eq.$pairKey$beforeFilter&order=created_at.desc&limit=$pageSize"
        ).let { array ->
            buildList {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { add(it) }
                }
            }
        }
        // Reversing returns t2, t3, t4, oldest first, so the first element's time is the cursor
        // for the next older page.
        return messages.mapNotNull { parseDmMessage(it) }.reversed()
    }

    suspend fun loadChatMessages(
        pageSize: Int,
        beforeCreatedAt: Long?
    ): List<MessageRow> {
        val beforeFilter = beforeCreatedAt?.let { before ->
            synchronized(PostRepository.utcMillisFormat) {
                "&created_at=lt.${PostRepository.utcMillisFormat.format(java.util.Date(before))}"
            }
        }.orEmpty()
        // Same paging as loadPairMessages, but over the shared room table with no pair filter.
        val messages = ApiClient.fetchList(
            "chat_messages",
            "select=*$beforeFilter&order=created_at.desc&limit=$pageSize"
        ).let { array ->
            buildList {
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { add(it) }
                }
            }
        }
        return messages.mapNotNull { parseChatMessage(it) }.reversed()
    }

    suspend fun insertDmMessage(
        userId: String,
        targetId: String,
        kind: String,
        content: String,
        replyTo: JSONObject?
    ): Any? {
        // The pair key is built from both ids, so either direction lands under the key
        // loadPairMessages queries; a missing reply is sent as an explicit JSON null.
        ApiClient.submitJson(
            "dm_messages",
            JSONObject()
                .put("pair_key", buildPairKey(userId, targetId))
                .put("sender_id", userId)
                .put("recipient_id", targetId)
                .put("kind", kind)
                .put("content", content)
                .put("reply_to", replyTo ?: JSONObject.NULL)
        )
        return Unit
    }

    suspend fun insertChatMessage(
        user: ActorInfo,
        kind: String,
        content: String,
        replyTo: JSONObject?
    ): Any? {
        // Sender name and avatar are copied onto each row, which is where parseChatMessage reads
        // them back.
        ApiClient.submitJson(
            "chat_messages",
            JSONObject()
                .put("user_id", user.id)
                .put("username", user.name)
                .put("avatar_url", user.avatarUrl ?: JSONObject.NULL)
                .put("kind", kind)
                .put("content", content)
                .put("reply_to", replyTo ?: JSONObject.NULL)
        )
        return Unit
    }

    /** Deletes the rows of table matching a PostgREST filter such as "id=eq.<id>". */
    suspend fun deleteRow(table: String, filter: String) {
        ApiClient.sendDocument(table, filter)
    }

    /** Asks the site to set read_at on the DMs peerId sent to userId. */
    suspend fun markPrivateMessagesRead(userId: String, peerId: String) {
        // MusicBackgroundJob body 0 is its body (on the io dispatcher; failures are swallowed).
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MusicBackgroundJob(userId, peerId, null, 0) as suspend CoroutineScope.() -> Any?)
    }
}
