/*
 * Loads, creates, edits and deletes posts, comments, follow lists and profiles through ApiClient,
 * and turns the returned JSON rows into Post, LongKeyed, FollowEntry and UserProfile values. When
 * BuildConfig.enabled is false, most readers return seeded demo data or empty lists instead of
 * calling the server. Post queries fetch rows first, then pass them to parsePosts, which resolves
 * all their authors in one batched fetchUsersByIds call. That call is backed by the shared
 * userCache. Lookups that go through a join table, such as likes, collections and follows, first
 * read an id column and then fetch the target rows, keeping the order of those ids.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object PostRepository {

    // ── State ─────────────────────────────────────────────────────────
    private val knownIds      = HashSet<String>()
    /**
     * parsePosts sets isAuthorAvatarHidden on every post whose user_id is in this set.
     */
    val specialUserIds = setOf("4345c6d0-05eb-4bc3-ba50-1cfa1dee2c41")

    /**
     * Maps a user id to its ActorInfo and lives for the whole process. fetchUsersByIds only
     * touches it inside synchronized(userCache), and no shown code removes entries.
     */
    private val userCache = HashMap<String, ActorInfo>()

    /**
     * Fallback name used when no username is known. An id of six or more characters gives the
     * prefix plus its first six characters, so "abc123xyz" becomes "用户_abc123". Shorter ids all
     * get the same fixed label.
     */
    fun buildDisplayName(userId: String): String =
        if (userId.length >= 6) "用户_" + userId.take(6)
        else "匿名用户"

    // ── Timestamp parser ──────────────────────────────────────────────
    private val utcSecondFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val utcMillisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Returns epoch millis, or the current time when the input is null, shorter than the
     * 19-character seconds prefix, or fails to parse. Fractional seconds are skipped, because only
     * the offset sign is searched for after the prefix. A trailing 'Z' or no offset at all leaves
     * the value as UTC.
     */
    fun parseTimestamp(raw: String?): Long {
        if (raw == null || raw.length < 19) return System.currentTimeMillis()
        return try {
            // SimpleDateFormat is not thread-safe
            val parsed = synchronized(utcSecondFormat) { utcSecondFormat.parse(raw.substring(0, 19)) }
                ?: return System.currentTimeMillis()

            // Everything after the seconds, such as ".123+05:30" or "Z", is scanned for the first
            // '+' or '-' to find the offset.
            val rest = raw.substring(19)
            val tzIdx = rest.indexOfFirst { it == '+' || it == '-' }
            if (tzIdx == -1) return parsed.time

            val tzStr = rest.substring(tzIdx + 1)
            // Reads hours from characters 0 to 1 and minutes from characters 3 to 4 after the
            // sign. For +05:30 that is 5*3,600,000 + 30*60,000 = 19,800,000 ms. A part that is not
            // a number counts as 0.
            val ms = (tzStr.take(2).toIntOrNull() ?: 0) * 3_600_000L +
                     (tzStr.drop(3).take(2).toIntOrNull() ?: 0) * 60_000L
            // A positive offset means local time is ahead of UTC, so it is subtracted to get UTC.
            // A negative offset is added.
            if (rest[tzIdx] == '+') parsed.time - ms else parsed.time + ms
        } catch (_: Exception) {
            System.currentTimeMillis()
        }
    }

    // ── NSFW check ────────────────────────────────────────────────────
    private fun isNsfwContent(category: String?, description: String, content: String, hasImage: Boolean): Boolean =
        hasImage && category == "nsfw" && description.isBlank() && content.isBlank()

    /**
     * With a backend and a signed-in session, it returns server notifications 20 per page.
     * Otherwise only page 0 yields data: 14 demo items.
     */
    suspend fun generateMockFeed(page: Int): List<NotificationItem> {
        if (BuildConfig.enabled && AuthManager.getSession() != null) {
            return NotificationRepository.getNotificationPage(20, page)
        }
        if (page != 0) return emptyList()

        // Offline demo notifications
        val now = System.currentTimeMillis()
        val bodies = TextTruncator.commentBodies
        // The fixed seed makes every offline call produce the same 14 rows. Changing the order or
        // number of nextInt calls in the loop changes all of them.
        val mockRandom = Random(90_210)
        val postTitles = DemoDataGenerator.titles
        val rows = ArrayList<NotificationItem>(14)
        for (i in 0 until 14) {
            val notifTypes = NotificationType.entries
            val type = notifTypes[mockRandom.nextInt(0, notifTypes.size)]
            val names = DemoDataGenerator.nicknames
            val name = names[mockRandom.nextInt(0, names.size)]
            val actor = ActorInfo(name, name, TextTruncator.avatarUrl(name, 120))
            val body = when (type) {
                NotificationType.LIKE    -> "「${postTitles[mockRandom.nextInt(0, postTitles.size)]}」"
                NotificationType.COMMENT -> bodies[mockRandom.nextInt(0, bodies.size)]
                NotificationType.REPLY   -> bodies[mockRandom.nextInt(0, bodies.size)]
                NotificationType.FOLLOW  -> ""
                NotificationType.POST    -> "在「${postTitles[mockRandom.nextInt(0, postTitles.size)]}」里"
                NotificationType.SYSTEM  -> "系统公告：站点将于今晚维护"
                else                     -> ""
            }
            // nextInt's upper bound is exclusive, so each item is between 2 and 5,999 minutes old.
            val createdAt = now - mockRandom.nextInt(2, 6_000) * 60_000L
            // The sixth argument is true only for the first four rows, i from 0 to 3, before
            // sorting.
            rows.add(NotificationItem("n$i", type, actor, body, createdAt, i < 4, null, null, null))
        }
        // Newest first. Because createdAt is random, the rows flagged true are not necessarily at
        // the top.
        return rows.sortedWith { a, b -> b.createdAt.compareTo(a.createdAt) }
    }

    // ── Feed ──────────────────────────────────────────────────────────
    suspend fun fetchFeed(filter: FeedSort, skip: Int, take: Int): List<Post> {
        if (!BuildConfig.enabled) {
            // Offline paging turns the offset into a page number: skip 40 with take 20 gives demo
            // page 2.
            val page = skip / take
            return DemoDataGenerator.generateDemoPosts(take, page)
        }
        // The following feed goes through its own server call with the session's id instead of the
        // generic posts query.
        if (filter == FeedSort.FOLLOWING) return fetchFollowingFeed(skip, take)
        // HOT orders by views, with rows without views last, then by age. Every other sort uses
        // newest first, with id as a tie-breaker so offset paging stays stable.
        val orderParam = when (filter) {
            FeedSort.HOT -> "views.desc.nullslast,created_at.desc"
            else       -> "created_at.desc,id.desc"
        }
        // The embedded like_rows and comment_rows aggregates are read back by parsePosts as
        // likeCount and commentCount.
        val path = "select=*,like_rows:likes(count),comment_rows:comments(count)" +
            "&order=$orderParam" +
            "&offset=$skip" +
            "&limit=$take"
        return parsePosts(ApiClient.fetchList("posts", path))
    }

    // ── Likes ─────────────────────────────────────────────────────────
    suspend fun fetchLikedPosts(userId: String, skip: Int, take: Int): List<Post> {
        if (!BuildConfig.enabled) return emptyList()
        val path = "select=post_id&user_id=eq.$userId&order=created_at.desc&offset=$skip&limit=$take"
        val postIds = fetchIdColumn("likes", path, "post_id")
        return fetchPostsByIds(postIds)
    }

    // ── Collections ───────────────────────────────────────────────────
    suspend fun fetchCollections(userId: String, skip: Int, take: Int): List<Post> {
        if (!BuildConfig.enabled) return emptyList()
        val path = "select=post_id&user_id=eq.$userId&order=created_at.desc&offset=$skip&limit=$take"
        val postIds = fetchIdColumn("collections", path, "post_id")
        return fetchPostsByIds(postIds)
    }

    // ── Follow list ───────────────────────────────────────────────────
    suspend fun fetchFollowList(userId: String, followers: Boolean, take: Int): List<FollowEntry> {
        if (userId.isBlank()) return emptyList()
        val selectCol = if (followers) "follower_id" else "following_id"
        val where = if (followers) "following_id" else "follower_id"
        val path = buildString {
            append("select=")
            append(selectCol)
            append(",created_at&")
            append(where)
            append("=eq.")
            append(userId)
            append("&order=created_at.desc&limit=")
            append(take)
        }
        val rows = ApiClient.fetchList("follows", path)
        val ids = ArrayList<String>()
        for (i in 0 until rows.length()) {
            rows.optJSONObject(i)?.optNonBlankString(selectCol)?.let { ids.add(it) }
        }
        if (ids.isEmpty()) return emptyList()
        // Duplicate ids are collapsed before being sent in the id filter.
        val selectUser = "select=id,username,avatar_url,bio&id=${ids.toSet().toInFilter()}"
        val profiles = ApiClient.fetchList("profiles", selectUser)
        val byId = HashMap<String, FollowEntry>(ids.size)
        for (i in 0 until profiles.length()) {
            val prof = profiles.optJSONObject(i) ?: continue
            val id = prof.optNonBlankString("id") ?: continue
            byId[id] = FollowEntry(
                ActorInfo(
                    id,
                    prof.optNonBlankString("username") ?: "匿名",
                    prof.optNonBlankString("avatar_url").normalizeMediaUrl()
                ),
                prof.optNonBlankString("bio") ?: ""
            )
        }
        // Results follow the follow rows' created_at order. Ids with no returned profile are
        // skipped, and an id listed twice in ids appears twice.
        return ids.mapNotNull { byId[it] }
    }

    // ── Post lookups / delete ─────────────────────────────────────────
    private fun parseIsPinned(obj: JSONObject): Boolean =
        !obj.isNull("pinned_at")

    /**
     * Prefers the image_urls array without its blank entries. A missing, empty or all-blank array
     * falls back to the single image_url, and with neither present the list is empty.
     */
    private fun parseImageUrls(obj: JSONObject): List<String> {
        val arr = obj.optJSONArray("image_urls")
        if (arr != null) {
            val list = (0 until arr.length()).mapNotNull { i ->
                arr.optString(i).takeIf { !it.isBlank() }
            }
            if (list.isNotEmpty()) return list
        }
        return listOfNotNull(obj.optNonBlankString("image_url"))
    }

    /**
     * Offline, every value comes from a Random seeded by a hash of the display name, so the same
     * name always yields the same profile. Online, counters are all 0, and name and avatar fall
     * back from the profile row to the passed user and then to buildDisplayName.
     */
    suspend fun createMockProfile(userId: String, user: ActorInfo?): UserProfile {
        if (!BuildConfig.enabled) {
            val displayName = user?.name ?: "萤火"
            val seed = Random(TextTruncator.stableHash(displayName))
            return UserProfile(
                displayName,
                displayName,
                TextTruncator.avatarUrl(displayName, 200),
                "https://picsum.photos/seed/bg${TextTruncator.stableHash(displayName) % 90 + 1}/600/300",
                TextTruncator.taglines[seed.nextInt(0, TextTruncator.taglines.size)],
                seed.nextInt(3, 260),
                seed.nextInt(30, 96_000),
                seed.nextInt(12, 42_000),
                seed.nextInt(4, 640),
                false,
                seed.nextInt(40, 1500)
            )
        }
        return coroutineScope {
            val row = fetchProfileRow(userId)
            UserProfile(
                userId,
                row?.optNonBlankString("username") ?: user?.name ?: buildDisplayName(userId),
                row?.optNonBlankString("avatar_url").normalizeMediaUrl() ?: user?.avatarUrl,
                row?.optNonBlankString("background_url").normalizeMediaUrl(),
                row?.optNonBlankString("bio") ?: "",
                0,
                0,
                0,
                0,
                false,
                0
            )
        }
    }

    /** Column sets tried in order, from the fullest to the plainest. */
    private val profileSelectFields = listOf(
        "id,username,avatar_url,bio,background_url",
        "id,username,avatar_url,bio",
        "id,username,avatar_url"
    )

    /**
     * Tries each column set in profileSelectFields until a request does not throw. An empty result
     * returns null at once without trying the plainer sets, and if every set throws the result is
     * also null.
     */
    suspend fun fetchProfileRow(userId: String): JSONObject? {
        for (fields in profileSelectFields) {
            try {
                val rows = ApiClient.fetchList(
                    "profiles",
                    "select=$fields&id=eq.$userId&limit=1"
                )
                return rows.optJSONObject(0)
            } catch (_: Throwable) {}
        }
        return null
    }

    suspend fun createPost(
        title: String,
        body: String,
        imageUrl: String?,
        imageRatio: Float,
        music: MusicInfo?,
        profile: ActorInfo,
        extraGalleryImages: ArrayList<String>
    ): Post {
        // The same text is stored as both description and content. parsePosts reads content first
        // and falls back to description.
        val draft = JSONObject()
            .put("title", title)
            .put("category", "general")
            .put("description", body)
            .put("content", body)
            .put("image_ratio", imageRatio)
            .put("user_id", profile.id)
            .put("likes", 0)
            .put("comments", 0)
        if (imageUrl != null) draft.put("image_url", imageUrl)
        // image_urls is only sent when there are at least two extra images. With zero or one, the
        // row carries only image_url.
        if (extraGalleryImages.size > 1) {
            draft.put("image_urls", JSONArray(extraGalleryImages))
        }
        if (music != null) {
            draft.put(
                "music",
                JSONObject()
                    .put("title", music.title)
                    .put("artist", music.artist)
                    .put("cover", music.coverUrl.orEmpty())
                    .put("audio", if (music.canPlay()) music.audioUrl else "")
                    .put("source", music.source ?: "featured")
                    .put("playable", music.canPlay())
            )
        }

        // insertPost may remove image_urls from draft and retry, so the returned row can lack the
        // gallery. That is why extraImages below is read from the row and not from the arguments.
        val row = insertPost(draft)
            ?: throw AuthException("插入成功但没返回那一行")

        val postId = row.optNonBlankString("id")
            ?: throw AuthException("返回的行里没有 id")

        return Post(
            id = postId,
            type = when {
                // Same precedence as parsePosts: image wins over music, which wins over plain
                // text.
                imageUrl != null -> PostType.IMAGE
                music != null    -> PostType.MUSIC
                else             -> PostType.TEXT
            },
            title = title,
            isNsfw = isNsfwContent("general", body, body, hasImage = imageUrl != null),
            authorId = profile.id,
            authorName = profile.name,
            authorAvatar = profile.avatarUrl,
            imageRatio = imageRatio,
            imageUrl = imageUrl,
            coverUrl = imageUrl,
            extraImages = parseImageUrls(row),
            body = body,
            music = music,
            likeCount = 0,
            commentCount = 0,
            viewCount = 0,
            postedAt = parseTimestamp(row.optNonBlankString("created_at")),
            isAuthorAvatarHidden = false,
            isFlaggedNsfw = false
        )
    }

    suspend fun fetchPostById(id: String): Post? {
        // Offline there is no demo lookup, so any id returns null.
        if (!BuildConfig.enabled) return null
        val path = "select=*,like_rows:likes(count),comment_rows:comments(count)&id=eq.$id&limit=1"
        return parsePosts(ApiClient.fetchList("posts", path)).firstOrNull()
    }

    suspend fun updatePost(post: Post, newTitle: String, newBody: String): Post {
        // A blank title is stored as "无标题". The body is trimmed and written to both content and
        // description, so they stay the same.
        val title = newTitle.trim().ifBlank { "无标题" }
        val body = newBody.trim()
        ApiClient.postJsonTo(
            "posts",
            "id=eq.${post.id}",
            JSONObject()
                .put("title", title)
                .put("content", body)
                .put("description", body)
        )
        // Only the fields sent are changed locally. isNsfw can stay true only when the new body is
        // blank, and it can never go from false to true.
        return post.copy(
            title = title,
            body = body,
            isNsfw = post.isNsfw && body.isBlank()
        )
    }

    suspend fun deletePost(postId: String) {
        // Dependent comments and likes are removed before the post row, and failures there are
        // ignored. Only the failure of the final posts delete reaches the caller.
        try { ApiClient.sendDocument("comments", "post_id=eq.$postId") } catch (_: Throwable) {}
        try { ApiClient.sendDocument("likes", "post_id=eq.$postId") } catch (_: Throwable) {}
        ApiClient.sendDocument("posts", "id=eq.$postId")
    }

    suspend fun setPinnedPost(postId: String, pinned: Boolean): Boolean {
        if (!BuildConfig.enabled) return false
        val args = JSONObject()
            .put("p_post_id", postId)
            .put("p_pinned", pinned)
        val out = withContext(Dispatchers.IO) {
            rpcBooleanResult("set_pinned_post", args)
        }
        // Only a result of exactly true counts as success. false or null both give false.
        return out == true
    }

    suspend fun searchPosts(query: String, take: Int): List<Post> {
        // Removes characters that have meaning in the or=(...) filter and in the ilike wildcard,
        // and keeps inner spaces. "a,b (c)" becomes "ab c", and a query of only such characters
        // returns empty before any network call.
        val clean = query.trim()
            .filter { it !in ",()*%+\\\"" }
            .takeIf { it.isNotEmpty() }
            ?: return emptyList()

        if (!BuildConfig.enabled) return emptyList()

        // Surrounding the text with * gives a case-insensitive substring match on title,
        // description and content.
        val pattern = "*$clean*"
        val path = "select=*,like_rows:likes(count),comment_rows:comments(count)" +
            "&or=(title.ilike.$pattern,description.ilike.$pattern,content.ilike.$pattern)" +
            "&order=created_at.desc&limit=$take"

        return parsePosts(ApiClient.fetchList("posts", path))
    }

    /** Retries without "image_urls" when the server rejects that column. */
    suspend fun insertPost(draft: JSONObject): JSONObject? {
        return try {
            ApiClient.submitJson("posts", draft)
        } catch (e: AuthException) {
            if (!draft.has("image_urls") || e.message?.contains("image_urls") != true) throw e
            draft.remove("image_urls")
            ApiClient.submitJson("posts", draft)
        }
    }

    /**
     * The in-filter returns rows in server order. Mapping back over ids restores the caller's
     * order and drops ids with no row, and a repeated id yields the same Post twice.
     */
    suspend fun fetchPostsByIds(ids: List<String>): List<Post> {
        if (ids.isEmpty()) return emptyList()
        val path = "select=*,like_rows:likes(count),comment_rows:comments(count)&id=${ids.toInFilter()}"
        val rows = parsePosts(ApiClient.fetchList("posts", path)).associateBy { it.id }
        return ids.mapNotNull { rows[it] }
    }

    suspend fun fetchUserPosts(userId: String, skip: Int, take: Int): List<Post> {
        if (!BuildConfig.enabled) {
            // Offline, the user id hash masked to 0 to 255 picks a fixed demo page, so each user
            // always sees the same 12 posts. Any skip of 12 or more returns empty.
            val seed = userId.hashCode() and 0xFF
            return DemoDataGenerator.generateDemoPosts(12, seed)
                .drop(skip)
                .take(take)
                .map { m ->
                    m.copy(
                        authorId = userId,
                        authorName = userId,
                        authorAvatar = TextTruncator.avatarUrl(userId, 120)
                    )
                }
        }
        val path = "select=*,like_rows:likes(count),comment_rows:comments(count)" +
            "&user_id=eq.$userId" +
            "&order=pinned_at.desc.nullslast,created_at.desc" +
            "&offset=$skip&limit=$take"
        return parsePosts(ApiClient.fetchList("posts", path))
    }

    suspend fun fetchFollowingFeed(skip: Int, take: Int): List<Post> {
        // Without a session the feed is empty. The follower id comes from the session, not from a
        // parameter.
        val session = AuthManager.getSession() ?: return emptyList()
        val args = JSONObject()
            .put("p_follower", session.id)
            .put("p_offset", skip)
            .put("p_limit", take)
        return parsePosts(withContext(Dispatchers.IO) {
            ApiClient.fetchFollowingFeed(args)
        } as JSONArray)
    }

    // ── Comments ──────────────────────────────────────────────────────
    suspend fun insertComment(post: Post, body: String, commenter: ActorInfo, parentId: String?, replyTargetName: String?): LongKeyed {
        // parent_id is sent as explicit JSON null for a top-level comment, so the column is
        // written as null and not left out.
        val body2 = JSONObject()
            .put("post_id", post.id)
            .put("user_id", commenter.id)
            .put("content", body)
            .put("parent_id", parentId ?: JSONObject.NULL)

        val row = ApiClient.submitJson("comments", body2) ?: throw AuthException("插入成功但没返回那一行")

        // The notification runs only after the insert returned a row, and any exception it throws
        // is dropped. A target name sends a reply notice; without one, a comment-on-post notice is
        // sent.
        runCatching {
            if (replyTargetName != null) NotificationRepository.notifyReply(post, commenter, replyTargetName, body)
            else NotificationRepository.notifyCommentPost(post, commenter, body)
        }

        val commentId = row.optNonBlankString("id") ?: throw AuthException("返回的行里没有 id")
        return LongKeyed(commentId, commenter, body, likeCount = 0, postedAt = parseTimestamp(row.optNonBlankString("created_at")), replyTo = parentId)
    }

    suspend fun fetchComments(post: Post, take: Int): List<LongKeyed> {
        if (!BuildConfig.enabled) {
            // Offline demo comments, seeded by the post id
            val commenters = DemoDataGenerator.nicknames
            val now = System.currentTimeMillis()
            val bodies = TextTruncator.commentBodies
            // Masking to a non-negative int seeds the demo comments from the post id, so a post
            // always shows the same thread.
            val seed = Random(post.id.hashCode() and 0x7fff_ffff)
            // The post's commentCount, capped at 18, sets how many demo comments there are. A
            // negative count gives none.
            val count = post.commentCount.coerceIn(0, 18)
            return (0 until count).map { i ->
                val name = commenters[seed.nextInt(0, commenters.size)]
                // The first comment is always single-part. Later ones have a 22 in 100 chance of
                // an opener joined to a body.
                val useDoublePart = i > 0 && seed.nextInt(0, 100) < 22
                val text = if (useDoublePart) {
                    val frag1 = TextTruncator.commentOpeners[seed.nextInt(0, TextTruncator.commentOpeners.size)]
                    val frag2 = bodies[seed.nextInt(0, bodies.size)]
                    "$frag1，$frag2"
                } else {
                    bodies[seed.nextInt(0, bodies.size)]
                }
                val commenter = ActorInfo(name, name, TextTruncator.avatarUrl(name, 120))
                val likeCount = seed.nextInt(0, 46)
                // Each comment is placed 1 to 71 hours after the post, but never later than now.
                // For a post 10 hours old, a draw of 30 hours gives now.
                val postedAt = minOf(post.postedAt + seed.nextInt(1, 72) * 3_600_000L, now)
                LongKeyed(
                    id = "${post.id}-c$i",
                    commenter = commenter,
                    body = text,
                    likeCount = likeCount,
                    postedAt = postedAt,
                    replyTo = null
                )
            }.sortedBy { it.postedAt }
        }
        // Comments come oldest first, limited to take. Authors are then resolved in one batch.
        val path = "select=id,content,created_at,user_id,parent_id&post_id=eq.${post.id}&order=created_at.asc&limit=$take"
        val rows = ApiClient.fetchList("comments", path)
        val commentRows = (0 until rows.length()).mapNotNull { rows.optJSONObject(it) }

        val userIds = commentRows.mapNotNull { it.optNonBlankString("user_id") }.toSet()
        val profileMap = fetchUsersByIds(userIds)

        return commentRows.mapNotNull { row ->
            val uid = row.optNonBlankString("user_id") ?: ""
            val profile = profileMap[uid]
            // Rows without an id are dropped. A commenter with no profile gets an ActorInfo built
            // from the bare id and buildDisplayName.
            val commentId = row.optNonBlankString("id") ?: return@mapNotNull null
            LongKeyed(
                id = commentId,
                commenter = profile ?: ActorInfo(uid, buildDisplayName(uid), null),
                body = row.optNonBlankString("content").orEmpty(),
                likeCount = 0,
                postedAt = parseTimestamp(row.optNonBlankString("created_at")),
                replyTo = row.optNonBlankString("parent_id")
            )
        }
    }

    // ── Lookup helpers ────────────────────────────────────────────────
    suspend fun fetchUsersByIds(userIds: Set<String>): Map<String, ActorInfo> {
        // Serves cache hits first and fetches only the missing ids in one request. The lock is
        // never held during the network call.
        if (userIds.isEmpty()) return emptyMap()

        val result: MutableMap<String, ActorInfo>

        synchronized(userCache) {
            val hits = userIds.mapNotNull { id -> userCache[id]?.let { id to it } }.toMap()
            result = hits.toMutableMap()
        }

        val need = userIds - result.keys
        if (need.isEmpty()) return result

        val profiles = try {
            ApiClient.fetchList(
                "profiles",
                "select=id,username,avatar_url&id=${need.toInFilter()}"
            )
        } catch (_: Throwable) {
            // If the request fails, only the cached entries are returned. Ids the server does not
            // return are simply missing from the map, and callers must handle that.
            return result
        }

        (0 until profiles.length()).forEach { i ->
            val prof = profiles.optJSONObject(i) ?: return@forEach
            val id = prof.optNonBlankString("id") ?: return@forEach
            val p = ActorInfo(
                id,
                prof.optNonBlankString("username") ?: buildDisplayName(id),
                prof.optNonBlankString("avatar_url").normalizeMediaUrl()
            )
            result[id] = p
            // Every fetched profile is stored, so later calls for the same id skip the network.
            synchronized(userCache) { userCache[id] = p }
        }

        return result
    }

    /** Reads one column from every row, keeping the first occurrence of each value. */
    private suspend fun fetchIdColumn(table: String, query: String, column: String): List<String> {
        val rows = ApiClient.fetchList(table, query)
        return (0 until rows.length())
            .mapNotNull { rows.optJSONObject(it)?.optNonBlankString(column) }
            .distinct()
    }

    /**
     * Rows without an id, or that are not JSON objects, are skipped. All authors are resolved with
     * a single fetchUsersByIds call before any Post is built.
     */
    private suspend fun parsePosts(rows: JSONArray): List<Post> {
        val objects = (0 until rows.length()).mapNotNull { rows.optJSONObject(it) }
        if (objects.isEmpty()) return emptyList()

        val authorProfiles = fetchUsersByIds(objects.mapNotNull { it.optNonBlankString("user_id") }.toSet())

        return objects.mapNotNull { obj ->
            obj.optNonBlankString("id")?.let { postId ->
                val uid = obj.optNonBlankString("user_id").orEmpty()
                val author = authorProfiles[uid]
                val extraImages = parseImageUrls(obj)
                val musicObj = obj.optJSONObject("music")
                // Music exists only when the music object has a non-blank title. Without a
                // playable flag, a non-blank audio URL decides whether it can play.
                val musicValue = musicObj?.optNonBlankString("title")?.let { musicTitle ->
                    val playURL = musicObj.optNonBlankString("audio")
                    MusicInfo(
                        title = musicTitle,
                        artist = musicObj.optNonBlankString("artist") ?: "",
                        coverUrl = musicObj.optNonBlankString("cover").normalizeMediaUrl(),
                        audioUrl = playURL,
                        source = musicObj.optNonBlankString("source"),
                        isPlayable = musicObj.optBoolean("playable", playURL != null && !playURL.isBlank())
                    )
                }
                val bodyText = obj.optNonBlankString("content").orEmpty()
                val descriptionText = obj.optNonBlankString("description").orEmpty()
                // The main image is the first gallery entry, which comes from image_urls or else
                // from image_url. Its normalized form sets the type, the NSFW check and the
                // thumbnail cover.
                val albumCover = extraImages.firstOrNull()
                val imageUrl = albumCover.normalizeMediaUrl()
                Post(
                    id = postId,
                    type = when {
                        imageUrl != null -> PostType.IMAGE
                        musicValue != null -> PostType.MUSIC
                        else -> PostType.TEXT
                    },
                    title = obj.optNonBlankString("title") ?: "无标题",
                    isNsfw = isNsfwContent(
                        category = obj.optNonBlankString("category"),
                        description = descriptionText,
                        content = bodyText,
                        hasImage = imageUrl != null
                    ),
                    authorId = uid,
                    authorName = author?.name ?: buildDisplayName(uid),
                    authorAvatar = author?.avatarUrl,
                    imageRatio = obj.optDouble("image_ratio", 1.0).toFloat().coerceIn(0.5f, 2.0f),
                    imageUrl = imageUrl,
                    coverUrl = imageUrl.thumbnailUrl(),
                    extraImages = extraImages.mapNotNull { it.normalizeMediaUrl() },
                    body = if (bodyText.isBlank()) descriptionText else bodyText,
                    music = musicValue,
                    likeCount = obj.optJSONArray("like_rows")
                        ?.optJSONObject(0)?.optInt("count", 0) ?: 0,
                    commentCount = obj.optJSONArray("comment_rows")
                        ?.optJSONObject(0)?.optInt("count", 0) ?: 0,
                    viewCount = obj.optInt("views", 0),
                    postedAt = parseTimestamp(obj.optNonBlankString("created_at")),
                    isAuthorAvatarHidden = specialUserIds.contains(uid),
                    isFlaggedNsfw = obj.optBoolean("is_nsfw", false),
                    isPinned = parseIsPinned(obj)
                )
            }
        }
    }
}
