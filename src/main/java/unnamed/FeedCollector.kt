package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Pages the selected tab: once the grid scrolls within a screen (6 items) of its end, the next page is appended. */
class FeedCollector(private val host: FeedRepository) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Int
        val tab = host.selectedTab.get()
        val items = host.feeds[tab].items
        if (items.isNotEmpty() && value >= items.size - 6) host.loadFeed(tab, false)
    }
}
