package unnamed

/** A user as shown next to posts, comments, notifications and chat messages. */
data class ActorInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val avatarUrl: String?,
)
