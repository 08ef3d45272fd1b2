/*
 * Turns one cached feed JSON object back into a Post, reading each field by its stored key. The
 * opt readers fall back instead of throwing, so a missing field gives an empty string, zero, false
 * or null.
 */
package unnamed

import org.json.JSONObject

/** A post as FeedRepository.savePersistedFeed stores it in the feed cache; null without an id or a known kind. */
fun JSONObject.toSampleFeedItem(): Post? {
    // No id drops the whole post.
    val id = optNonBlankString("id") ?: return null
    // kind must equal a PostType name exactly, case included; any other value drops the post.
    val type = PostType.entries.firstOrNull { it.name == optString("kind") } ?: return null
    val images = optJSONArray("images")
    // music stays null when the object holds no music object.
    val music = optJSONObject("music")?.let {
        MusicInfo(
            title = it.optString("title"),
            artist = it.optString("artist"),
            coverUrl = it.optNonBlankString("cover"),
            audioUrl = it.optNonBlankString("audio"),
            source = it.optNonBlankString("source"),
            isPlayable = it.optBoolean("playable")
        )
    }
    // ratio falls back to 1.0, and images gives one entry per array element in order, or an empty
    // list when absent.
    return Post(
        id = id,
        type = type,
        title = optString("title"),
        isNsfw = optBoolean("untitled"),
        authorId = optString("authorId"),
        authorName = optString("author"),
        authorAvatar = optNonBlankString("avatarUrl"),
        imageRatio = optDouble("ratio", 1.0).toFloat(),
        imageUrl = optNonBlankString("imageUrl"),
        coverUrl = optNonBlankString("thumbUrl"),
        extraImages = if (images == null) emptyList() else List(images.length()) { images.optString(it) },
        body = optString("body"),
        music = music,
        likeCount = optInt("likes"),
        commentCount = optInt("comments"),
        viewCount = optInt("views"),
        postedAt = optLong("createdAt"),
        isAuthorAvatarHidden = optBoolean("isAdmin"),
        isFlaggedNsfw = optBoolean("isNsfw")
    )
}
