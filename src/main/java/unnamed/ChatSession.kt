package unnamed

/** An entry of the chat list: the hall, or a DM with actor. */
data class ChatSession(
    val key: String,
    val isHall: Boolean,
    val title: String,
    val actor: ActorInfo?,
    val preview: String,
    val time: Long,
)
