package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AppHelpers {
    /** The string under key, or null when it is missing, JSON null or blank. */
    @JvmStatic
    fun optNonBlankString(obj: JSONObject, key: String): String? {
        if (obj.isNull(key)) return null
        return obj.optString(key).takeIf { it.isNotBlank() }
    }

    /** An empty or failed list: the status message and a 重试 button that calls retry. */
    @JvmStatic
    fun EmptyStateMessage(status: ContentStatus, retry: Function0<*>, composer: Composer, changed: Int) {
        val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
        val typography = composer.consume(ThemeKeys.typography) as ThemeValues
        TextComposables.text(status.message, ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, typography.bodyStyle, composer, 0, 0, 131066)
        TextComposables.text("重试", ClickModifiers.clickable(15, retry, ModifierCompanion.INSTANCE, null, false), colors.primary, 0L,
            FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0, 131066)
    }

    /**
     * Publishes a post made on the device (sendForm's "local-" post, already at the top of the feed): its picked
     * images go to storage, the post is inserted, and the stored post takes the local one's place in every tab.
     * A failure drops the local post and is reported.
     */
    suspend fun uploadFilesSuspending(context: Context, repository: FeedRepository, post: Post, scope: CoroutineScope) {
        val session = AuthManager.getSession()
        val result = runCatching {
            if (session == null) throw AuthException("先登录")
            var ratio = 1f
            val urls = withContext(Dispatchers.IO) {
                post.extraImages.mapIndexed { index, uri ->
                    val bitmap = ImageUtils.decodeScaled(context, Uri.parse(uri), 1600) ?: throw AuthException("图片读不了")
                    if (index == 0) ratio = (bitmap.width.toFloat() / bitmap.height.coerceAtLeast(1)).coerceIn(0.5f, 2.0f)
                    // A guess: the bucket of post images is named nowhere; they go to "posts" under the author's id.
                    val path = session.id + "/post-" + System.currentTimeMillis() + "-" + index + ".webp"
                    ImageUtils.uploadImage("posts", path, ImageUtils.toWebpBytes(bitmap, 80), false)
                    ImageUtils.publicUrl("posts", path)
                }
            }
            PostRepository.createPost(post.title, post.body, urls.firstOrNull(), ratio, post.music, ActorInfo(session.id, session.name, session.avatar),
                ArrayList(urls))
        }
        val stored = result.getOrNull()
        repository.feeds.forEach { feed ->
            val index = feed.items.indexOfFirst { it.id == post.id }
            if (index >= 0) {
                if (stored != null) feed.items[index] = stored else feed.items.removeAt(index)
            }
        }
        repository.savePersistedFeed(0)
        result.exceptionOrNull()?.let { StatusReporter.report("没发出去", it.message?.take(80) ?: "") }
    }
}

/**
 * The post the editor's 发布 makes before anything is sent: a "local-" post (FeedRepository keeps those at the top of
 * the feed) holding the picked images' Uris; AppHelpers.uploadFilesSuspending publishes it.
 */
fun sendForm(context: Context, title: String, body: String, images: List<Any?>, music: MusicInfo?): Post {
    val session = AuthManager.getSession()
    val uris = images.filterNotNull().map { it.toString() }
    return Post(
        id = "local-" + System.currentTimeMillis(),
        type = when {
            uris.isNotEmpty() -> PostType.IMAGE
            music != null -> PostType.MUSIC
            else -> PostType.TEXT
        },
        title = title.trim().ifBlank { "无标题" },
        isNsfw = false,
        authorId = session?.id.orEmpty(),
        authorName = session?.name.orEmpty(),
        authorAvatar = session?.avatar,
        imageRatio = 1f,
        imageUrl = uris.firstOrNull(),
        coverUrl = uris.firstOrNull(),
        extraImages = uris,
        body = body,
        music = music,
        likeCount = 0,
        commentCount = 0,
        viewCount = 0,
        postedAt = System.currentTimeMillis(),
        isAuthorAvatarHidden = false,
        isFlaggedNsfw = false
    )
}

fun JSONObject.optNonBlankString(key: String): String? = AppHelpers.optNonBlankString(this, key)

/** A trimmed image/audio URL; blank gives null and a scheme-less "//host/..." gets https. */
fun String?.normalizeMediaUrl(): String? {
    val url = this?.trim()
    if (url.isNullOrEmpty()) return null
    return if (url.startsWith("//")) "https:$url" else url
}

/** The URL a list shows for an image; the backend serves no smaller renditions, so it is the image itself. */
fun String?.thumbnailUrl(): String? = this

/** A PostgREST id=in.(...) filter value. */
fun Collection<String>.toInFilter(): String = joinToString(",", "in.(", ")")
