/*
 * Signs up a user and inserts one post for them. It checks that a PageLoader for that user loads
 * their name and exactly that post in section 0. A loader for an unrelated user id is expected to
 * answer a request for section 1 with a refusal text.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PageLoaderTest {
    @Test
    fun profilePageLoadsInfoPostsAndTheHiddenCollectionsOfAnotherUser() = runBlocking {
        AuthManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-store", 0)
        val name = "u${System.nanoTime()}"
        assertNull(AuthManager.authenticate("signup", JSONObject().put("email", "$name@mail.test").put("password", "secret1")
            .put("data", JSONObject().put("username", name))))
        val me = AuthManager.getSession()!!
        val postId = UUID.randomUUID().toString()
        ApiClient.sendJsonBatch("posts", JSONObject().put("id", postId).put("user_id", me.id).put("title", "t"), true)

        // The parent Job lets the test join every coroutine that refreshIfStale launched before it
        // reads loader state. Under Dispatchers.Unconfined these coroutines start at once but may
        // still suspend.
        val jobs = Job()
        val loader = PageLoader(me.id, CoroutineScope(Dispatchers.Unconfined + jobs))
        loader.refreshIfStale(ActorInfo(me.id, me.name, null))
        jobs.children.forEach { it.join() }
        loader.loadSection(0, true)
        assertEquals(listOf(postId), loader.sections[0].posts.map { it.id })
        assertEquals(name, loader.info?.name)

        val other = PageLoader(UUID.randomUUID().toString(), CoroutineScope(Dispatchers.Unconfined))
        // Asking for section 1 of another user's page returns this message instead of loading it.
        assertEquals("收藏只有本人看得到", other.refreshSection(1, ActorInfo(me.id, me.name, null)))
    }
}
