/*
 * Checks that a post saved into tab 0 by one FeedRepository comes back in a second repository
 * built afterwards over the same SharedPreferences, and that the restored tab is flagged cached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {
    @Test
    fun savedTabIsRestoredFromTheFeedCacheAtNextStart() {
        FeedStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("feed-cache", 0)
        // Takes the first demo post that has music, so the saved and restored post also carries
        // that field.
        val post = DemoDataGenerator.generateDemoPosts(60, 0).first { it.music != null }
        val feed = FeedRepository(PanelController(), CoroutineScope(Dispatchers.Unconfined))
        feed.feeds[0].items.add(post)
        feed.savePersistedFeed(0)

        val restored = FeedRepository(PanelController(), CoroutineScope(Dispatchers.Unconfined)).feeds[0]
        assertEquals(listOf(post), restored.items.toList())
        assertTrue(restored.cached)
    }
}
