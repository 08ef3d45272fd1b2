package unnamed

/** A DM peer with the latest message and how many of their messages are unread. */
data class Conversation(
    val user: ActorInfo,
    val lastMessage: String,
    val lastCreatedAt: Long,
    val unreadCount: Int,
)
