package unnamed

/** The message a reply quotes, as stored in reply_to. */
data class ReplyQuote(
    val id: String,
    val username: String,
    val excerpt: String,
    val sticker: Boolean,
)
