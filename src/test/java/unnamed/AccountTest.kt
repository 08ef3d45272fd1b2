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
import org.junit.After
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
        // The app's singletons outlive a test (and keep the last test's prefs); each one starts signed out.
        AuthManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-store", 0)
        AuthManager.clearSession()
    }

    @After
    fun signOutAfter() {
        AuthManager.clearSession()
        // As a process end would, the presence socket closes too, so no list from it reaches the next test.
        UpstreamProvider.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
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
            assertTrue("$target on\n" + dump(), if (text == null) click(target) else type(target, text))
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
        // The password field shows a mask, not the password.
        assertFalse(host.waitFor("这个邮箱已经注册过了").contains("secret1"))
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
        // Dated ahead, so the card tops the feed whatever other runs left in the shared stand-in.
        send("/rest/v1/posts", authorToken, JSONObject().put("user_id", authorId).put("title", "帖$stamp").put("content", "正文")
            .put("created_at", "2099-01-01T00:00:00Z"))
        val host = start()
        // The sign-in's sync of the marks clears them when it ends (a follow made before that is undone on screen), so the
        // 关注 click waits for that clear.
        InteractionRepository.likedStates["before-sync"] = true
        host.signUp()
        host.waitFor("这个人很神秘，什么都没留下")
        until { InteractionRepository.likedStates["before-sync"] == null }
        host.act("Filled.Home" to null)
        // The card names its author, or (when the authors' lookup failed, e.g. timed out) the name made from the id.
        val card = host.waitFor("帖$stamp")
        host.act((if (card.contains("作者$stamp")) "作者$stamp" else PostRepository.buildDisplayName(authorId)) to null)
        host.waitFor("写歌的人")
        // The posts tab pages in after the header.
        val page = host.waitFor("帖$stamp\n")
        assertTrue(page, page.contains("1 帖"))
        host.act("关注" to null)
        host.waitFor("私信")
        val me = AuthManager.accessToken
        until { JSONArray(backend("/rest/v1/follows?select=*&following_id=eq.$authorId", me)).length() == 1 }
        // The 粉丝 count opens the author's followers, the user among them; the back key closes the list.
        host.act("粉丝" to null)
        host.waitFor(name)
        host.activity().onBackPressed()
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

    /** Picks an image in the open picker: a small PNG file. */
    private fun ComposeHostView.pickImage() {
        val file = java.io.File(context.cacheDir, "pick$stamp.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        androidx.activity.compose.ContentLauncher.launched!!.onResult(android.net.Uri.fromFile(file))
    }

    @Test
    fun editProfileChecksTheNameAndSavesNameBioAndImages() {
        register("t$stamp@mail.test", "secret1", "占用$stamp")
        val host = start()
        host.signUp()
        host.act(name.take(1) to null, "编辑资料" to null)
        host.waitFor("改完立刻全站生效")
        // The form is filled once the profile has loaded.
        host.waitFor("<$name>")
        host.act(name to "x", "保存" to null)
        host.waitFor("用户名至少 2 个字符")
        host.act("x" to "坏 名", "保存" to null)
        host.waitFor("只能包含中英文、数字、下划线和连字符")
        host.act("坏 名" to "占用$stamp", "保存" to null)
        host.waitFor("这个名字被人用了，换一个")
        host.act("换头像" to null)
        host.pickImage()
        host.act("加一张头图" to null)
        host.pickImage()
        host.waitFor("换个头图")
        host.act("占用$stamp" to "新名$stamp", "介绍一下自己" to "写一点签名", "保存" to null)
        until { !host.dump().contains("改完立刻全站生效") }
        val page = host.waitFor("写一点签名")
        assertTrue(page, page.contains("新名$stamp"))
        val row = JSONArray(backend("/rest/v1/profiles?select=*&id=eq.${AuthManager.getSession()!!.id}")).getJSONObject(0)
        assertEquals("新名$stamp", row.getString("username"))
        assertEquals("写一点签名", row.getString("bio"))
        for (column in listOf("avatar_url", "background_url")) {
            val url = row.getString(column)
            assertTrue(url, url.contains("/storage/v1/object/public/avatars/"))
            assertEquals(url, "200", OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code.toString() })
        }
    }

    @Test
    fun hallMessageAsksToVerifyTheEmailFirst() {
        val host = start()
        host.signUp()
        host.act("Filled.Email" to null)
        host.waitFor("大厅")
        host.act("大厅" to null)
        host.waitFor("在大厅说点什么")
        host.act("在大厅说点什么" to "你好$stamp", "发送" to null)
        host.waitFor("验证邮箱")
        host.act("发送验证码" to null)
        host.waitFor("验证码已发送，10 分钟内有效")
        val code = mailedCode(email)
        val field = "输入邮件里的 6 位数字，完成后会继续刚才的发送"
        // Fewer than 6 digits: the button takes no click.
        host.act(field to code.take(5))
        assertFalse(host.click("验证并继续"))
        host.act(field to code, "验证并继续" to null)
        until { !host.dump().contains("查收验证码") }
        // The held message went out once the address was verified.
        val sent = "/rest/v1/chat_messages?select=content&content=eq.${android.net.Uri.encode("你好$stamp")}"
        until { JSONArray(backend(sent, AuthManager.accessToken)).length() == 1 }
    }

    @Test
    fun aBannedAccountGetsTheBanScreenAndSignsOutFromIt() {
        val session = register(email, "secret1")
        val uid = session.getJSONObject("user").getString("id")
        val expires = java.time.Instant.now().plusSeconds(2 * 86400 + 600).toString()
        send("/rest/v1/banned_users", session.getString("access_token"),
            JSONObject().put("user_id", uid).put("reason", "刷屏").put("expires_at", expires))
        val host = start()
        host.act("Filled.Person" to null)
        host.waitFor("注册新号")
        host.act("邮箱" to email, "密码" to "secret1", "登录" to null)
        // The session start's check shows the ban screen, with the time left and the reason.
        val screen = host.waitFor("你已被封禁")
        assertTrue(screen, screen.contains("还有 2 天 0 小时 自动解封") && screen.contains("原因：刷屏"))
        host.act("退出登录" to null)
        host.waitFor("注册新号")
        assertEquals(null, AuthManager.getSession())
        // The feed loads for the signed-out user, with no ban screen over it.
        host.act("首页" to null)
        until { !host.dump().contains("正在拉取…") && !host.dump().contains("你已被封禁") }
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
