/*
 * Robolectric tests that drive AuthManager through sign-up, password sign-in, the session kept in
 * the auth-store preferences, token refresh and email verification. setUp points AuthManager at
 * auth-store and clears any session, so each test starts signed out. Each test instance builds a
 * new email and username from System.nanoTime(), so repeated sign-ups don't meet an already
 * registered email.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-store", 0)
    private val username = "小明${System.nanoTime()}"
    private val email = "user${System.nanoTime()}@mail.test"

    @Before
    fun setUp() {
        AuthManager.prefs = prefs
        AuthManager.clearSession()
    }

    /**
     * authenticate returns null on success and a user-facing message on failure, as the assertions
     * below expect.
     */
    private fun signUp() = runBlocking {
        AuthManager.authenticate(
            "signup",
            JSONObject().put("email", email).put("password", "secret1").put("data", JSONObject().put("username", username)),
        )
    }

    private fun signIn(password: String) = runBlocking {
        AuthManager.authenticate("token?grant_type=password", JSONObject().put("email", email).put("password", password))
    }

    @Test
    fun signUpThenSignInKeepsTheSessionInAuthStore() {
        assertNull(signUp())
        AuthManager.clearSession()
        assertNull(signIn("secret1"))

        val stored = JSONObject(prefs.getString("session-v1", null)!!)
        assertEquals(AuthManager.accessToken, stored.getString("access_token"))
        assertEquals(AuthManager.getSession()!!.id, stored.getString("id"))
        assertEquals(email, stored.getString("email"))
        assertEquals(username, stored.getString("name"))

        // The next start restores the session from auth-store.
        val session = AuthManager.getSession()
        // The in-memory session and the prefs handle are dropped, so the session can only come
        // back through onCreate reading auth-store again.
        AuthManager.sessionState.value = null
        AuthManager.prefs = null
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(session, AuthManager.getSession())
    }

    @Test
    fun wrongPasswordAndRegisteredEmailGiveTheirMessages() {
        assertNull(signUp())
        assertEquals("邮箱或密码不对", signIn("wrong-password"))
        assertEquals("这个邮箱已经注册过了", signUp())
    }

    @Test
    fun tokenNearExpiryIsRefreshedAndARefusedRefreshClearsTheSession() = runBlocking {
        assertNull(signUp())
        val oldAccess = AuthManager.accessToken
        val oldRefresh = AuthManager.refreshToken
        // An expiry 30 s ahead is expected to count as near expiry, so getAccessToken must refresh
        // and hand out a new token.
        AuthManager.expiresAt = System.currentTimeMillis() + 30_000L

        assertEquals(ApiClient.getAccessToken(), AuthManager.accessToken)
        assertNotEquals(oldAccess, AuthManager.accessToken)
        AuthManager.updateUsername("小红$username")
        assertEquals("小红$username", AuthManager.getSession()!!.name)

        // A used refresh token is refused by the server.
        AuthManager.refreshToken = oldRefresh
        // An expiry of 0 forces another refresh with the already used refresh token; after the
        // refusal, requests are expected to fall back to the anon key with the session and its
        // stored copy gone.
        AuthManager.expiresAt = 0L
        assertEquals(BuildConfig.anonKey, ApiClient.getAccessToken())
        assertNull(AuthManager.getSession())
        assertNull(prefs.getString("session-v1", null))
        assertEquals("登录过期了，重新登录一下（Invalid Refresh Token: Refresh Token Not Found）", AuthManager.sessionMessage.value)
    }

    @Test
    fun verificationCheckClearsAConfirmedEmailAndCallsTheListener() {
        assertNull(signUp())
        var called = false
        EmailVerifier.startVerification { called = true }
        val deadline = System.currentTimeMillis() + 5_000L
        // The check finishes asynchronously, so the main looper is idled repeatedly for up to 5 s
        // to let the listener's callback run.
        while (!called && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(called)
        assertEquals(VerificationStatus.CLEAR, EmailVerifier.status)
    }
}
