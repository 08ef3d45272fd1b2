/*
 * Keeps one FeedState per tab and fills it with pages of posts from PostRepository.fetchFeed: tab
 * 1 sorts hot, tab 2 following, and any other tab latest. A pull gesture runs from grabPull
 * through the OffsetState release callback into releasePull, which calls refreshCurrent and then
 * runs ResetFeedJob. refreshCurrent increments a feed's version, so a loadFeed already in flight
 * for that tab throws its page away. When BuildConfig.enabled is set, feeds are saved to FeedStore
 * preferences as JSON and read back at construction. The following tab is restored only for the
 * same session id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class FeedRepository(
    @JvmField val sourceFlow: PanelController,
    val scope: CoroutineScope
) {

    @JvmField val selectedTab = IntState(0)
    @JvmField val pageCounter = IntState(0)
    /**
     * Index i holds the feed for tab title i, so every tab index used below must be below
     * TAB_TITLES.size.
     */
    val feeds = ArrayList<FeedState>(FollowFeedContent.TAB_TITLES.size).apply {
        repeat(FollowFeedContent.TAB_TITLES.size) { add(FeedState()) }
    }
    @JvmField val throttle = PullNoteController(22)
    @JvmField val mutex = OffsetState()
    /**
     * Holds the tab indexes whose loadFeed is running; switchTab and loadIfStale skip these tabs.
     */
    val loadingIds = hashSetOf<Int>()
    val scrollOffset = FloatState(0f)
    /**
     * loadFeed sets this after the selected tab's first successful load, so the background
     * prefetch of the other tabs is not launched again while it stays true.
     */
    var prefetchPending = false

    init {
        mutex.onRelease = { overThreshold -> scope.launch { releasePull(overThreshold) } }
        if (BuildConfig.enabled) {
            feeds.indices.forEach { index ->
                val persistedOwner = if (index == 2) AuthManager.getSession()?.id.orEmpty() else null
                val posts = loadPersistedFeed(index, persistedOwner)
                if (posts.isNotEmpty()) {
                    feeds[index].items.addAll(posts)
                    // Marks restored items as stale, so switchTab and loadIfStale reload them as a
                    // full first page (t = true) instead of appending to them.
                    feeds[index].cached = true
                }
            }
        }
    }

    /** Starts a pull gesture: the pull note shows, without the last refresh's text. */
    fun grabPull() {
        mutex.grab()
        throttle.state.value = null
        throttle.noteVisible.value = true
    }

    /** A release past the threshold refreshes the selected tab and the note tells the result; the offset settles back. */
    suspend fun releasePull(overThreshold: Boolean) {
        mutex.busy = true
        try {
            // A release past the threshold while a refresh is already running starts no second
            // refresh and leaves the note showing.
            if (overThreshold && !throttle.refreshing.value) {
                throttle.refreshing.value = true
                try {
                    // The note gets either refreshCurrent's message or the thrown exception's
                    // message.
                    throttle.state.value = runCatching { refreshCurrent() }.getOrElse { it.message }
                } finally {
                    throttle.refreshing.value = false
                }
            } else if (!overThreshold) {
                throttle.noteVisible.value = false
            }
            ResetFeedJob(this, 5).invoke(scope)
        } finally {
            mutex.busy = false
        }
    }

    /**
     * Changes the selection and resets the saved scroll position even when the tab is already
     * loading; only the fetch is skipped then.
     */
    suspend fun switchTab(q: Int) {
        if (q == selectedTab.get()) return
        selectedTab.set(q)
        sourceFlow.saveScrollPosition(0)
        if (q in loadingIds) return
        val ei = feeds[q]
        when {
            ei.cached -> scope.launch { loadFeed(q, true) }
            ei.items.isEmpty() && ei.lastLoaded <= 0L -> scope.launch { loadFeed(q, false) }
        }
    }

    /**
     * Uses the same rules as switchTab but runs the load inside the caller's coroutine and leaves
     * the selection alone.
     */
    suspend fun loadIfStale(i: Int) {
        val ei = feeds[i]
        if (i in loadingIds) return
        when {
            ei.cached -> loadFeed(i, true)
            ei.items.isEmpty() && ei.lastLoaded <= 0L -> loadFeed(i, false)
        }
    }

    fun findItemById(id: String): Post? {
        for (ei in feeds) for (item in ei.items) if (item.id == id) return item
        return null
    }

    fun currentFeed(): FeedState = feeds[selectedTab.get()]

    /**
     * With t true, the first page replaces the items and locally created posts are kept on top;
     * with t false, the next page is appended at offset items.size.
     */
    suspend fun loadFeed(q: Int, t: Boolean) {
        val ei = feeds[q]
        if (ei.loading.value || (!t && ei.exhausted.value)) return
        val a1 = ei.items
        // Caps appending at 1200 items by marking the feed exhausted.
        if (!t && a1.size >= 1200) {
            ei.exhausted.value = true
            return
        }
        loadingIds.add(q)
        ei.loading.value = true
        ei.error.value = null
        // The version is taken before the fetch so the check after it can detect a refreshCurrent
        // that ran in between.
        val i = ei.version
        val i1 = if (t) 0 else a1.size
        // A reload or an empty feed asks for 12 posts; otherwise the page holds 30. For example, a
        // feed of 30 items asks for offset 30 and size 30.
        val s = if (t || a1.isEmpty()) 12 else 30
        try {
            val sort = when (q) {
                1 -> FeedSort.HOT
                2 -> FeedSort.FOLLOWING
                else -> FeedSort.LATEST
            }
            val posts = PostRepository.fetchFeed(sort, i1, s)
            // A refresh changed the feed while this page was loading; drop the result.
            if (i != ei.version) {
                return
            } else if (!t) {
                val existingIds = a1.map { it.id }.toSet()
                a1.addAll(posts.filter { it.id !in existingIds })
                // A short page ends paging: if 30 posts are asked for and 18 come back, the feed
                // is exhausted.
                if (posts.size < s) ei.exhausted.value = true
            } else if (posts.isNotEmpty()) {
                // Locally created posts stay at the top when the feed is reloaded.
                val localItems = a1.filter { it.id.startsWith("local-") }
                val localIds = localItems.map { it.id }.toSet()
                a1.clear()
                a1.addAll(localItems)
                a1.addAll(posts.filter { it.id !in localIds })
                ei.exhausted.value = posts.size < s
            }
            ei.cached = false
            ei.lastLoaded = System.currentTimeMillis()
            savePersistedFeed(q)
            // After the selected tab loads, every other tab is loaded if it is stale or has never
            // been loaded.
            if (q == selectedTab.get() && !prefetchPending) {
                prefetchPending = true
                scope.launch {
                    feeds.indices.filter { it != selectedTab.get() }.forEach { loadIfStale(it) }
                }
            }
        } catch (throwable: Throwable) {
            // The error shows only when nothing else can be displayed and no refresh has replaced
            // this load.
            if (i == ei.version && ei.items.isEmpty()) ei.error.value = throwable.message ?: "加载失败"
        } finally {
            ei.loading.value = false
            loadingIds.remove(q)
        }
    }

    /**
     * Live posts are not written, and the owner key is written only when saving the following tab.
     */
    fun savePersistedFeed(i: Int) {
        if (!BuildConfig.enabled) return
        val persistedOwner = if (i == 2) AuthManager.getSession()?.id.orEmpty() else null
        val items = feeds[i].items
        FeedStore.prefs?.edit()?.apply {
            val array = JSONArray()
            items.asSequence().filter { it.type != PostType.LIVE }.forEach { item ->
                array.put(JSONObject().apply {
                    put("id", item.id); put("kind", item.type.name); put("title", item.title)
                    put("untitled", item.isNsfw); put("authorId", item.authorId); put("author", item.authorName)
                    put("avatarUrl", item.authorAvatar ?: JSONObject.NULL); put("ratio", item.imageRatio)
                    put("imageUrl", item.imageUrl ?: JSONObject.NULL); put("thumbUrl", item.coverUrl ?: JSONObject.NULL)
                    if (item.extraImages.size > 1) put("images", JSONArray(item.extraImages))
                    put("body", item.body); put("likes", item.likeCount); put("comments", item.commentCount)
                    put("views", item.viewCount); put("createdAt", item.postedAt)
                    put("isAdmin", item.isAuthorAvatarHidden)
                    put("isNsfw", item.isFlaggedNsfw)
                    item.music?.let { music -> put("music", JSONObject().put("title", music.title).put("artist", music.artist).put("cover", music.coverUrl ?: JSONObject.NULL).put("audio", music.audioUrl ?: JSONObject.NULL).put("source", music.source ?: JSONObject.NULL).put("playable", music.isPlayable)) }
                })
            }
            putString("feed_$i", array.toString())
            if (persistedOwner != null) putString("owner", persistedOwner)
            apply()
        }
    }

    private fun loadPersistedFeed(index: Int, owner: String?): List<Post> {
        val preferences = FeedStore.prefs ?: return emptyList()
        // The following tab's cache is ignored when the user who saved it differs from the current
        // session user.
        if (owner != null && preferences.getString("owner", null) != owner) return emptyList()
        val encoded = preferences.getString("feed_$index", null) ?: return emptyList()
        return runCatching {
            val array = JSONArray(encoded)
            // A malformed string gives an empty list; entries that are not objects, or that
            // toSampleFeedItem maps to null, are dropped.
            List(array.length()) { index -> array.optJSONObject(index)?.toSampleFeedItem() }.filterNotNull()
        }.getOrDefault(emptyList())
    }

    /**
     * Always asks for the first 30 posts. The returned message counts the ids that were not
     * already in the feed.
     */
    suspend fun refreshCurrent(): String {
        val ei = currentFeed()
        val sort = when (selectedTab.get()) {
            1 -> FeedSort.HOT
            2 -> FeedSort.FOLLOWING
            else -> FeedSort.LATEST
        }
        val posts = PostRepository.fetchFeed(sort, 0, 30)
        // An empty result keeps the current items and returns early, so version, exhaustion and
        // the timestamp stay unchanged.
        if (posts.isEmpty()) return if (ei.items.isEmpty()) "没有拉到内容" else "没有新内容"

        val a1 = ei.items
        val existingIds = a1.map { it.id }.toSet()
        val newItems = posts.filter { it.id !in existingIds }
        val newLocal = a1.filter { it.id.startsWith("local-") }
        // Fetched posts whose ids match local posts are dropped, so each local post appears once,
        // at the top.
        val remote = posts.filter { it.id !in newLocal.map { l -> l.id }.toSet() }

        // Incrementing the version makes any loadFeed that is in flight for this tab drop its
        // result.
        ei.version++
        a1.clear()
        a1.addAll(newLocal)
        a1.addAll(remote)

        ei.exhausted.value = posts.size < 30
        ei.error.value = null
        ei.cached = false
        ei.lastLoaded = System.currentTimeMillis()
        savePersistedFeed(selectedTab.get())

        return if (newItems.isNotEmpty()) "刷到 ${newItems.size} 条新内容" else "已经是最新的了"
    }

    /**
     * Removes the author's posts from every tab in memory only; nothing is saved here.
     */
    fun removeByOwner(owner: String) {
        feeds.forEach { feed ->
            feed.items.removeAll { it.authorId == owner }
        }
    }

    /**
     * Replaces the first post with the same id in each tab, in place; tabs without that id are
     * left unchanged.
     */
    fun replaceItem(post: Post) {
        feeds.forEach { feed ->
            val index = feed.items.indexOfFirst { it.id == post.id }
            if (index >= 0) feed.items[index] = post
        }
    }
}
