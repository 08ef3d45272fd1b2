/*
 * Holds one user's profile page state (the profile, one post list per tab and two follow lists)
 * and loads each into Compose state on the given scope. The profile reloads through refreshIfStale
 * with a 60-second window. Section lists load through loadSection; prefetch, loadMore and
 * refreshSection share the loadingSections lock with it, so one section never has two loads
 * running. Follow lists use their own loadingFavs set and 60-second window. Lists are replaced
 * only when their id sequence changes, and an empty response never clears posts already shown.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 个人页的数据调度器 —— 持有资料信息、各版面列表与两份关注列表的状态，
 * 负责"过期才刷新"与"并发去重"两条规则。
 */
class PageLoader(
        val tableName: String,
        @JvmField val scope: CoroutineScope,
) {
    val infoState = mutableStateOf<UserProfile?>(null)
    /**
     * Time of the last profile load in milliseconds; 0 means never, and refreshSection resets it
     * to 0 to force a reload.
     */
    private var lastFetchTime = 0L
    // 每个版面一份列表状态
    val sections = List(ProfileTabs.all.size) { SectionState() }
    // 两种关注列表各一份状态
    @JvmField val favStates = List(2) { FavState() }
    // The tab shown (ChatUiKt.ProfileScreen's pager starts on it; ActionModeLauncher refreshes it).
    @JvmField val selectedTab = IntState(0)
    // 防并发：记录正在加载中的版面
    private val loadingSections = HashSet<Int>()
    /**
     * Modes of favStates whose follow list is loading; loadFavorite removes each entry in its
     * finally block.
     */
    @JvmField val loadingFavs = HashSet<Int>()
    /**
     * Set after the first successful load of section 0, so the archive cache warm-up runs once per
     * loader.
     */
    private var warmed = false

    val info: UserProfile? get() = infoState.value

    /**
     * Section 1 maps to collections, 2 to liked posts and any other index to the user's own posts,
     * always in pages of 30.
     */
    private suspend fun fetchSection(index: Int, offset: Int): List<Post> = when (index) {
        1 -> PostRepository.fetchCollections(tableName, offset, 30)
        2 -> PostRepository.fetchLikedPosts(tableName, offset, 30)
        else -> PostRepository.fetchUserPosts(tableName, offset, 30)
    }

    /** 资料为空或距上次读取超过 60 秒时才重新读取。 */
    fun refreshIfStale(request: ActorInfo) {
        // Skips when a profile is held and was read at most 60 s ago: read at 10 000 ms, a call at
        // 69 000 ms skips and a call at 70 001 ms reloads.
        if (info != null && System.currentTimeMillis() - lastFetchTime <= 60_000) return
        scope.launch {
            // Guess: the first commit's batch.request(request) is the profile with its counts, UserProfileLoader (it takes the
            // same request and this page's user id); offline the demo profile stays.
            // Offline, SuspendLambdaTask body 21 loads the demo profile into infoState.
            @Suppress("UNCHECKED_CAST")
            if (BuildConfig.enabled) infoState.value = kotlinx.coroutines.coroutineScope(UserProfileLoader(request, tableName))
            else kotlinx.coroutines.coroutineScope(SuspendLambdaTask(request, infoState, null, 21) as suspend CoroutineScope.() -> Any?)
            // The time is stamped only after the load finishes, so calls made while it runs still
            // see the old time and may launch again.
            lastFetchTime = System.currentTimeMillis()
        }
    }

    /**
     * Guess: the list end's load-more (NotificationFlowCollector's last kind) is the shown section's next page, as
     * prefetch fetches it: only once the section is loaded, so the empty list's first check loads no second page.
     */
    fun loadMore() = prefetch(selectedTab.get())

    /**
     * 加载单个版面。force=true 时从 offset 0 重新拉取；否则接着已有列表往后加载。
     */
    suspend fun loadSection(index: Int, force: Boolean) {
        val s = sections[index]
        // Non-forced calls stop once the section is loaded and hasMore is true, which the code
        // sets when a page came back with fewer than 30 posts.
        if (!force && s.loaded && s.hasMore.value) return

        synchronized(loadingSections) {
            // This return comes before the try, so a duplicate call leaves the running load's mark
            // and flags alone.
            if (!loadingSections.add(index)) return // 已经在加载中
        }

        val isLoadMore = s.loaded && !force

        // 首次加载显示 loading，加载更多显示 refreshing
        s.loading.value = !s.loaded
        s.refreshing.value = isLoadMore
        s.error.value = null

        try {
            if (index == 1) {
                val session = AuthManager.getSession()
                // For another user's collections nothing is fetched: the section is stamped and
                // hasMore is set so later non-forced calls stop, and finally still clears the
                // mark.
                if (tableName != session?.id) {
                    // 别人的收藏不可见，不去请求
                    s.lastFetchTime = System.currentTimeMillis()
                    s.hasMore.value = true
                    return
                }
            }
            // Appends continue from the current size, so 30 posts held gives offset 30.
            val items = fetchSection(index, offset = if (force) 0 else s.posts.size)
            val prev = s.posts

            if (isLoadMore) {
                // Ids already held are dropped from the new page, so overlapping pages add no
                // duplicates.
                val s0 = prev.map { it.id }.toHashSet()
                prev.addAll(items.filter { it.id !in s0 })
                if (items.size < 30) s.hasMore.value = true // 拉到底了
            } else {
                // An empty refresh over existing posts keeps the old list and leaves hasMore
                // untouched.
                if (items.isNotEmpty() || prev.isEmpty()) {
                    if (items.map { it.id } != prev.map { it.id }) {
                        prev.clear()
                        prev.addAll(items)
                    }
                    // A full page of 30 gives false; a page of 12 gives true.
                    s.hasMore.value = items.size < 30
                }

            }

            s.lastFetchTime = System.currentTimeMillis()
            if (index == 0 && !warmed) {
                warmed = true
                scope.launch { PostRepository.warmArchiveCache(tableName) }
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine instead of becoming a shown error.
            throw e
        } catch (e: Throwable) {
            // 刷新失败但已有内容时保留旧列表，不显示错误
            if (isLoadMore || s.posts.isEmpty()) s.error.value = e.message?.take(140) ?: "读取失败"
        } finally {
            s.loading.value = false
            s.refreshing.value = false
            unmarkLoading(index)
        }
    }

    suspend fun loadFavorite(mode: Int) {
        val st = favStates[mode]
        // 同一列表正在加载时不再重复发起
        if (mode in loadingFavs) return
        // 60 秒内拉过就不再重拉
        if (st.lastFetchTime > 0 && System.currentTimeMillis() - st.lastFetchTime <= 60_000) return
        loadingFavs.add(mode)
        // The spinner shows only on the first fetch; later reloads keep the old list visible.
        st.loading.value = !st.lastFetchTime.let { it > 0 }
        st.error.value = null
        try {
            // Mode 0 passes true; at most 100 entries are requested.
            val items = PostRepository.fetchFollowList(tableName, mode == 0, 100)
            // Lists are compared by user id, so an unchanged list is not rebuilt.
            if (items.map { it.user.id } != st.favorites.map { it.user.id }) {
                st.favorites.clear(); st.favorites.addAll(items)
            }
            st.lastFetchTime = System.currentTimeMillis()
        } catch (e: Throwable) {
            if (st.favorites.isEmpty()) st.error.value = e.message?.take(140) ?: "读取失败"
        } finally {
            st.loading.value = false
            loadingFavs.remove(mode)
        }
    }

    // 已加载且未拉到底时，在后台预取下一页
    fun prefetch(index: Int) {
        val s = sections[index]
        // Only a loaded section whose hasMore is still false gets a next page.
        if (!s.loaded || s.hasMore.value) return
        val absent = synchronized(loadingSections) { index !in loadingSections }
        // loadSection repeats this check under the lock, so a launch that races another load
        // returns at once.
        if (absent) scope.launch { loadSection(index, force = false) }
    }

    fun updateInfo(name: String? = null, avatar: String? = null, banner: String? = null, intro: String? = null) {
        // Does nothing until a profile is loaded; each null argument keeps the current field.
        val st = info ?: return
        val n = name ?: st.name
        val a = avatar ?: st.avatarUrl
        val b = banner ?: st.bannerUrl
        val i = intro ?: st.bio
        // A new UserProfile is assigned so infoState's readers see the change; the id and counters
        // are copied unchanged.
        infoState.value = UserProfile(st.id, n, a, b, i, st.posts, st.likes, st.followers, st.following, st.admin, st.joinedDaysAgo)
    }

    fun unmarkLoading(index: Int) { synchronized(loadingSections) { loadingSections.remove(index) } }

    // 下拉刷新单个版面，返回给用户看的提示文本
    suspend fun refreshSection(index: Int, request: ActorInfo): String {
        val s = sections[index]
        // 别人的收藏不可见，直接返回提示
        if (index == 1 && tableName != AuthManager.getSession()?.id) return "收藏只有本人看得到"
        // Claims the section the same way loadSection does; if a load is already running, a
        // message is returned instead.
        val case = synchronized(loadingSections) { loadingSections.add(index) }
        if (!case) return "正在读取…"
        // Zeroing the time makes refreshIfStale reload the profile alongside the list.
        lastFetchTime = 0L
        refreshIfStale(request)
        // Fetch errors are not caught here and reach the caller after finally clears the flags and
        // the mark.
        try {
            val items = fetchSection(index, offset = 0)
            if (items.isNotEmpty() || s.posts.isEmpty()) {
                val before = s.posts.map { it.id }.toHashSet()
                // Held ids {1,2,3} and fetched [4,1,2] give 1 new post; an empty fetch counts 0.
                val fresh = if (items.isEmpty()) 0 else items.count { it.id !in before }
                // id 序列没变时不重建列表
                if (items.map { it.id } != s.posts.map { it.id }) { s.posts.clear(); s.posts.addAll(items) }
                s.hasMore.value = items.size < 30
                s.lastFetchTime = System.currentTimeMillis()
                s.error.value = null
                return when { items.isEmpty() -> "这里还没有内容"; fresh > 0 -> "刷到 $fresh 条新内容"; else -> "已经是最新的了" }
            }
            return "没有拉到内容" // 空响应：保留旧列表
        } finally {
            s.loading.value = false
            s.refreshing.value = false
            unmarkLoading(index)
        }
    }
}
