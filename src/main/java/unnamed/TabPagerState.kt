package unnamed

/** The profile list's tab pager: the page shown, starting on the tab selected when it is made. */
class TabPagerState(initialPage: Int) {
    @JvmField val pageIndex = IntState(initialPage)
}
