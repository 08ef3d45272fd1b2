/*
 * Runs one of six feed actions picked by index. It can clear feed 2 and reload it, reset the saved
 * scroll position, clear the current error and reload the selected tab, reload that tab if stale,
 * collect a snapshot flow, or spring an offset back to zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetFeedJob(
    private val host: FeedRepository,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val feed = host.feeds[2] as FeedState
                // Feed 2 is fully reset here: version bumped, items cleared, and loading, error
                // and exhausted returned to defaults. Its stored prefs entries are then removed
                // before loadFeed is called with false.
                feed.version++
                feed.items.clear()
                feed.lastLoaded = 0L
                feed.loading.value = false
                feed.error.value = null
                feed.exhausted.value = false
                FeedStore.prefs?.edit()?.remove("feed_2")?.remove("owner")?.apply()
                host.loadFeed(2, false)
            }

            1 -> {
                host.sourceFlow.saveScrollPosition(0)
            }

            2 -> {
                host.currentFeed().error.value = null
                host.loadFeed(host.selectedTab.get(), false)
            }

            3 -> {
                host.loadIfStale(host.selectedTab.get())
            }

            4 -> {
                SnapshotFlows.snapshotFlow(FeedLambda(host, 3)).collect(FeedCollector(host))
            }

            else -> {
                // Any index above 4 lands here, animating from the current offset value down to
                // 0f.
                SuspendAnimations.animate(
                    initialValue = host.mutex.offset.getFloat(),
                    targetValue = 0f,
                    animationSpec = MotionTokens.defaultSpring(),
                    block = SharedLambda(16, host)
                )
            }
        }
    }
}
