package unnamed

/** A comment on a post; replyTo is the id of the comment it answers. */
data class LongKeyed(
    val id: String,
    val commenter: ActorInfo,
    val body: String,
    val likeCount: Int,
    val postedAt: Long,
    val replyTo: String?,
)
