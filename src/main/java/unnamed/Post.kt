/*
 * An immutable post record holding the author, media, body, optional music and counters. As a data
 * class it gets equality and copy, and extraImages and isPinned default to empty and false.
 */
package unnamed

data class Post(
    val id: String,
    val type: PostType,
    val title: String,
    val isNsfw: Boolean,
    val authorId: String,
    val authorName: String,
    val authorAvatar: String?,
    val imageRatio: Float,
    val imageUrl: String?,
    val coverUrl: String?,
    val extraImages: List<String> = emptyList(),
    val body: String,
    val music: MusicInfo?,
    val likeCount: Int,
    val commentCount: Int,
    val viewCount: Int,
    val postedAt: Long,
    val isAuthorAvatarHidden: Boolean,
    val isFlaggedNsfw: Boolean,
    val isPinned: Boolean = false,
)
