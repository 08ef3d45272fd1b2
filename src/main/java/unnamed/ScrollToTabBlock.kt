package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A tab picked on the profile turns the tab pager to it; a list scrolled past the tab row (item 1) comes back to it. */
class ScrollToTabBlock(
    private val tabIndex: Int,
    private val tabPager: TabPagerState,
    private val lazyState: PanelController,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tabPager.pageIndex.get() == tabIndex) return
        tabPager.pageIndex.set(tabIndex)
        if ((lazyState.firstVisibleItemIndex.value as Int) > 1) {
            lazyState.saveScrollPosition(1)
        }
    }
}
