package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 29: the profile's tab pager page becomes the selected tab (which RefreshBlock then loads). */
class PageSyncBlock(
    private val tabPager: TabPagerState,
    private val lazyState: PanelController,
    private val profileState: PageLoader,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        profileState.selectedTab.set(tabPager.pageIndex.get())
    }
}
