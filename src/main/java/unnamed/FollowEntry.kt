package unnamed

/** A row of a followers / following list. */
data class FollowEntry(
    val user: ActorInfo,
    val bio: String,
)
