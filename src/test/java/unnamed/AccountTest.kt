package unnamed

import android.os.Looper
import android.view.ViewGroup
import cc.eldarel.glassdemo.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val stamp = System.nanoTime() % 1_000_000
    private val email = "u$stamp@mail.test"
    private val name = "测$stamp"

    @Before
    fun signedOut() {
        // The app's singletons outlive a test; each one starts signed out.
        AuthManager.clearSession()
    }

    private fun start(): ComposeHostView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
    }

    /** Runs the main looper until the condition holds (the app's calls run on IO threads). */
    private fun until(what: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", what())
    }

    private fun ComposeHostView.activity() = context as MainActivity

    /** Waits until the screen shows text, and returns the screen. */
    private fun ComposeHostView.waitFor(text: String): String {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dump().contains(text)) return dump()
            Thread.sleep(10)
        }
        throw AssertionError("no $text on\n" + dump())
    }

    private fun ComposeHostView.act(vararg steps: Pair<String, String?>) {
        for ((target, text) in steps) {
            assertTrue(target, if (text == null) click(target) else type(target, text))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A GET on the backend stand-in, as a client holding the token (or only the anon key) could make it. */
    private fun backend(path: String, token: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.supabaseUrl + path).header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${token ?: BuildConfig.anonKey}").build())
            .execute().use { it.body!!.string() }

    /** A POST (or PATCH) on the backend stand-in with a JSON body; returns the answer. */
    private fun send(path: String, token: String?, body: JSONObject, method: String = "POST"): String =
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.supabaseUrl + path).header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${token ?: BuildConfig.anonKey}")
            .method(method, body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** Registers an account on the stand-in, as another device would; returns its session. */
    private fun register(mail: String, password: String, username: String = name) = JSONObject(send("/auth/v1/signup", null,
        JSONObject().put("email", mail).put("password", password).put("data", JSONObject().put("username", username))))

    /** The code the stand-in last mailed to the address. */
    private fun mailedCode(mail: String) = JSONObject(backend("/mail/$mail")).getString("code")

    /** The user's push tokens as the stand-in keeps them (the table is readable only with the user's own token). */
    private fun tokens(token: String) = JSONArray(backend("/rest/v1/push_tokens?select=*", token))

    private fun ComposeHostView.signUp() {
        act("Filled.Person" to null)
        waitFor("注册新号")
        act("注册新号" to null, "用户名" to name, "邮箱" to email, "密码" to "secret1", "注册" to null)
        waitFor("粉丝")
    }

    private fun ComposeHostView.signOut() {
        act(name.take(1) to null, "退出登录" to null)
        waitFor("当前账号：")
        act("退出" to null)
        waitFor("注册新号")
    }

    @Test
    fun signUpSignOutAndSignInAgain() {
        val host = start()
        host.signUp()
        host.signOut()
        // Both fields empty: the server's answer as the form words it.
        host.act("登录" to null)
        assertTrue(host.waitFor("邮箱或密码不对").contains("邮箱或密码不对"))
        host.act("邮箱" to email, "密码" to "wrong-pass", "登录" to null)
        host.waitFor("邮箱或密码不对")
        host.act("注册新号" to null, "用户名" to "$name-2", "邮箱" to email, "密码" to "secret1", "注册" to null)
        host.waitFor("这个邮箱已经注册过了")
        host.act("已有账号，去登录" to null, "邮箱" to email, "密码" to "secret1", "登录" to null)
        assertTrue(host.waitFor("粉丝").contains(name))
        // The next start finds the session it kept.
        AuthManager.sessionState.value = null
        AuthManager.prefs = null
        RuntimeEnvironment.getApplication().onCreate()
        val again = start()
        again.act("Filled.Person" to null)
        assertFalse(again.waitFor("粉丝").contains("注册新号"))
    }

    @Test
    fun forgotPasswordResetsItWithTheMailedCode() {
        register(email, "old-secret")
        val host = start()
        host.act("Filled.Person" to null)
        host.waitFor("忘记密码?")
        host.act("忘记密码?" to null, "邮箱" to email, "发送验证码" to null)
        host.waitFor("验证码已发出，查收邮箱（10 分钟内有效）")
        val code = mailedCode(email)
        val wrong = if (code == "000000") "111111" else "000000"
        host.act("6 位验证码" to wrong, "新密码（至少 6 位）" to "new-secret", "重设密码" to null)
        host.waitFor("验证码不对或已过期")
        host.act("6 位验证码" to code, "重设密码" to null)
        host.waitFor("密码改好了，用新密码登录")
        host.act("密码" to "old-secret", "登录" to null)
        host.waitFor("邮箱或密码不对")
        host.act("密码" to "new-secret", "登录" to null)
        host.waitFor("粉丝")
    }

    @Test
    fun profilePagesShowTheUserAndAnAuthor() {
        val author = register("a$stamp@mail.test", "secret1", "作者$stamp")
        val authorId = author.getJSONObject("user").getString("id")
        val authorToken = author.getString("access_token")
        send("/rest/v1/profiles?id=eq.$authorId", authorToken, JSONObject().put("bio", "写歌的人"), "PATCH")
        send("/rest/v1/posts", authorToken, JSONObject().put("user_id", authorId).put("title", "帖$stamp").put("content", "正文"))
        val host = start()
        host.signUp()
        host.waitFor("这个人很神秘，什么都没留下")
        host.act("Filled.Home" to null)
        host.waitFor("作者$stamp")
        host.act("作者$stamp" to null)
        val page = host.waitFor("写歌的人")
        assertTrue(page, page.contains("1 帖") && page.contains("帖$stamp"))
        host.act("关注" to null)
        host.waitFor("私信")
        val me = AuthManager.accessToken
        until { JSONArray(backend("/rest/v1/follows?select=*&following_id=eq.$authorId", me)).length() == 1 }
        host.act("私信" to null)
        host.waitFor("发消息…")
        host.activity().onBackPressed()
        host.waitFor("写歌的人")
        host.activity().onBackPressed()
        host.waitFor("Filled.Person")
        host.act("Filled.Person" to null)
        host.waitFor("这个人很神秘，什么都没留下")
        host.waitFor("1\n  关注")
    }

    @Test
    fun signInRegistersThePushTokenAndSignOutDropsIt() {
        val host = start()
        host.signUp()
        val token = AuthManager.accessToken!!
        until { tokens(token).length() == 1 }
        assertEquals("android", tokens(token).getJSONObject(0).getString("platform"))
        host.signOut()
        until { tokens(token).length() == 0 }
    }
}
