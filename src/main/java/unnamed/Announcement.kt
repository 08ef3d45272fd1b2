package unnamed

data class Announcement(
    val id: String,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val createdAt: Long,
)
