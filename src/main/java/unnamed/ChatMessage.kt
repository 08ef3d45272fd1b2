package unnamed

/** A message as the chat screen shows it; pending while it is still being sent. */
data class ChatMessage(
    val key: String,
    val actor: ActorInfo,
    val type: MessageType,
    val text: String,
    val time: Long,
    val isMine: Boolean,
    val readAt: Long?,
    val pending: Boolean,
    val quote: ReplyQuote?,
)
