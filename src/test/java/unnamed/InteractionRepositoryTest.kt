/*
 * Signs a new user up against the backend and inserts a post row for them. It then likes that post
 * and follows another id through InteractionRepository. After the in-memory maps are cleared,
 * resetSession is expected to bring both marks back from the server and set the current user id.
 */
package unnamed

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
class InteractionRepositoryTest {
    @Test
    fun likeAndFollowAreWrittenAndComeBackOnTheNextSync() = runBlocking {
        AuthManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-store", 0)
        val email = "u${System.nanoTime()}@mail.test"
        // A successful sign-up is expected to return null and to leave a session that getSession
        // reads next.
        assertNull(AuthManager.authenticate("signup", JSONObject().put("email", email).put("password", "secret1")
            .put("data", JSONObject().put("username", "u${System.nanoTime()}"))))
        val me = AuthManager.getSession()!!
        val postId = UUID.randomUUID().toString()
        ApiClient.sendJsonBatch("posts", JSONObject().put("id", postId).put("user_id", me.id).put("title", "t"), true)
        val post = Post(postId, PostType.TEXT, "t", false, me.id, me.name, null, 1f, null, null, emptyList(), "", null, 0, 0, 0, 0L, false, false)
        val other = ActorInfo(UUID.randomUUID().toString(), "other", null)

        InteractionRepository.toggleLike(post)
        InteractionRepository.toggleFollow(other)
        assertNull(InteractionRepository.messageState.value)
        // Clearing both maps first means the true values checked below can come only from what
        // resetSession reloads.
        InteractionRepository.likedStates.clear()
        InteractionRepository.followStates.clear()
        InteractionRepository.resetSession()

        assertEquals(true, InteractionRepository.likedStates[postId])
        assertEquals(true, InteractionRepository.followStates[other.id])
        assertEquals(me.id, InteractionRepository.currentUserId)
    }
}
