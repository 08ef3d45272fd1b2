/*
 * One notice, holding who acted, its text and time, its unread state and nullable targets.
 */
package unnamed

data class NotificationItem(
    val id: String,
    val type: NotificationType,
    val actor: ActorInfo,
    val message: String,
    val createdAt: Long,
    val isUnread: Boolean,
    val postId: String?,
    val commentId: String?,
    val announcementId: String?,
)
