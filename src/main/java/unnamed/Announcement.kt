/*
 * An announcement: its id, title, content, optional image URL and creation time.
 */
package unnamed

data class Announcement(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val imageUrl: String?,
    @JvmField val createdAt: Long,
)
