package unnamed

import org.json.JSONObject

/** One row of chat_messages or dm_messages as read from the server. */
data class MessageRow(
    val id: String,
    val senderId: String,
    val recipientId: String?,
    val sender: String,
    val avatarUrl: String?,
    val kind: String,
    val content: String,
    val createdAt: Long,
    val readAt: Long?,
    val replyTo: JSONObject?,
)
