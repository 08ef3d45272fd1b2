package unnamed

/** The home pager's pages, in the bottom bar's order: 首页, 音乐, 消息, 我. */
// Guess: the names other than NOTICE are not in the code; NOTICE is 消息, where a notification opens.
enum class HomeTab { HOME, MUSIC, NOTICE, PROFILE }

/** Which page of the home pager shows (the bottom bar's selected tab). */
class HomePagerState {
    @JvmField val currentPage = IntState(0)

    fun selectPage(page: Int) {
        currentPage.set(page)
    }
}

/** The root's home state: its pager, and the tab selection made through it. */
class HomeScreenState {
    @JvmField val pagerState = HomePagerState()

    fun select(tab: HomeTab) {
        pagerState.selectPage(tab.ordinal)
    }

    fun currentTab(): HomeTab = HomeTab.values()[pagerState.currentPage.get()]
}
