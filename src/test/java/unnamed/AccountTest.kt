package unnamed

import android.os.Looper
import android.view.ViewGroup
import cc.eldarel.glassdemo.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val email = "u${System.nanoTime()}@mail.test"

    private fun start(): ComposeHostView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
    }

    /** Runs the main looper until the condition holds (the app's calls run on IO threads). */
    private fun until(what: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        assertTrue("timed out: token state ${PushTokenRegistrar.tokenState.value} pushToken ${PushTokenRegistrar.pushToken} session ${AuthManager.getSession()}", what())
    }

    /** A GET on the backend stand-in, as a client holding the token (or only the anon key) could make it. */
    private fun backend(path: String, token: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.supabaseUrl + path).header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${token ?: BuildConfig.anonKey}").build())
            .execute().use { it.body!!.string() }

    /** The user's push tokens as the stand-in keeps them (the table is readable only with the user's own token). */
    private fun tokens(token: String) = JSONArray(backend("/rest/v1/push_tokens?select=*", token))

    @Test
    fun signInRegistersThePushTokenAndSignOutDropsIt() {
        start()
        runBlocking {
            AuthManager.authenticate("signup", JSONObject().put("email", email).put("password", "secret1")
                .put("data", JSONObject().put("username", "推送${System.nanoTime() % 100000}")))
        }
        val token = AuthManager.accessToken!!
        until { tokens(token).length() == 1 }
        assertEquals("android", tokens(token).getJSONObject(0).getString("platform"))
        AuthManager.clearSession()
        until { tokens(token).length() == 0 }
    }
}
