/*
 * Robolectric tests that start the app's MainActivity through HallChatTest's helpers and check
 * what the root screen does with state from outside the UI. The cases are a direct message
 * arriving by realtime, a like the server refuses, token refreshes that fail in two ways, the
 * e-mail check that holds back a hall message, the one-time notification permission request and
 * the hall's sign-in pill. Rows and failures are set up behind the app's back through OtherUser,
 * Backend.answerTable and the private get and post helpers, which call the backend over plain
 * HTTP. Session and store objects such as AuthManager and ChatStore are shared singletons, so each
 * test starts from a fresh signUpAndVerify and ends with HallChatTest.endProcess.
 */
package unnamed

import android.os.Looper
import android.view.WindowInsetsController
import backend.Backend
import cc.eldarel.glassdemo.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HallChatTest.Companion.press
import unnamed.HallChatTest.Companion.start
import unnamed.HallChatTest.Companion.type
import unnamed.HallChatTest.Companion.waitFor
import unnamed.HallChatTest.Companion.waitForGone
import unnamed.HallChatTest.Companion.waitForRealtime
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class RootEffectsTest {
    /**
     * Runs after every test, so the next test does not find this one's session or screens still
     * there.
     */
    @After
    fun signOut() = HallChatTest.endProcess()

    @Test
    fun anotherUsersFirstDmShowsInTheListAndThePullReloadsIt() {
        HallChatTest.signUpAndVerify("first")
        val me = AuthManager.getSession()!!.id
        val host = start()
        press(host, "Filled.Email")
        waitFor(host, "群聊")
        // The peer's row is inserted only after this wait, so the test sees it pushed live into
        // the list rather than picked up by a later load.
        waitForRealtime()
        val peer = OtherUser("peer")
        // Both sides build the same key by putting the smaller id first: for me "a1" and a peer
        // "b2" it is "a1:b2" either way.
        val pair = if (me < peer.id) "$me:${peer.id}" else "${peer.id}:$me"
        peer.insert("dm_messages", JSONObject().put("pair_key", pair).put("recipient_id", me).put("kind", "text").put("content", "first words"))
        val list = waitFor(host, "first words")
        // The checks rely on the layout of the host's text dump: the peer's name, the preview
        // followed on the next line by "  2", and a line ending in "  1".
        assertTrue(list, list.contains(peer.name) && list.contains("first words\n  2") && list.contains("  1\n"))
        // Once the message shows, no load may still be marked busy.
        assertFalse(ChatStore.busy.value)
        // The list's pull reloads the conversations from the server: a list that lost the row (as one that missed the DM) gets it back.
        ChatStore.sessions.removeAll { it.key == "dm-" + peer.id }
        // The row is only gone from memory, so the list must redraw without the preview before the
        // pull is tried.
        assertFalse(waitFor(host, "群聊").contains("first words"))
        // The pull drags 2000 px, and true means the gesture reached a pull-to-refresh.
        assertTrue(host.pull(2000f))
        assertTrue(waitFor(host, "first words").contains(peer.name))
    }

    @Test
    fun aRefusedLikeShowsItsToast() {
        val author = OtherUser("author")
        // A date in 2200 puts this post above every normally dated post in the feed. The nanoTime
        // offset of up to a million seconds keeps runs apart: an offset of 4200 gives
        // 2200-01-01T01:10:00Z.
        val post = author.insert("posts", JSONObject().put("title", "refused-${author.name}").put("content", "body")
            .put("created_at", Instant.parse("2200-01-01T00:00:00Z").plusSeconds(System.nanoTime() % 1_000_000).toString())).getString("id")
        // With no created_at this row takes the server's current time, so it sorts below the first
        // post.
        val earlier = author.insert("posts", JSONObject().put("title", "earlier").put("content", "body")).getString("id")
        HallChatTest.signUpAndVerify("liker")
        post("/rest/v1/collections", JSONObject().put("post_id", earlier).put("user_id", AuthManager.getSession()!!.id))
        val host = start()
        waitFor(host, "refused-${author.name}")
        press(host, "refused-${author.name}")
        // Once the session's marks are synced (they show the earlier collection), the like is made on the server behind the
        // app's back, so the app's own is refused as a duplicate.
        until { InteractionRepository.collectedStates[earlier] == true }
        post("/rest/v1/likes", JSONObject().put("post_id", post).put("user_id", AuthManager.getSession()!!.id))
        press(host, "Heart")
        // The like failure toast is matched on its title, then on its body.
        val screen = waitFor(host, "点赞没写上")
        assertTrue(screen, screen.contains("这一下没写上"))
    }

    @Test
    fun aServerDownKeepsTheLoginAndARefusedRefreshShowsLoginExpired() {
        HallChatTest.signUpAndVerify("expired")
        // A zero expiry makes the session count as expired, so the root refreshes it as soon as it
        // starts.
        AuthManager.expiresAt = 0L
        // The root refreshes the account at the start; the auth server is down, so the session stays.
        Backend.answerTable("token", 503, "{\"msg\":\"down\"}")
        // Every auth v1 call whose last path segment is "token" now answers 503 with this body.
        var host = start()
        try {
            assertTrue(waitFor(host, "暂时连不上服务器").contains("登录还留着"))
        } finally {
            // A null body clears the setting. It sits in finally because it lives in a system
            // property, which outlives this test even when the assertion fails.
            Backend.answerTable("token", 0, null)
        }
        assertNotNull(AuthManager.getSession())
        // The first session is dropped before signing up again for the second case.
        HallChatTest.endProcess()
        // Now the server refuses the token.
        HallChatTest.signUpAndVerify("expired")
        AuthManager.refreshToken = "used-" + AuthManager.refreshToken
        AuthManager.expiresAt = 0L
        host = start()
        val screen = waitFor(host, "登录已过期")
        assertTrue(screen, screen.contains("登录过期了，重新登录一下"))
        assertNull(AuthManager.getSession())
    }

    @Test
    fun aVerifiedEmailSendsAtOnceAndTheSheetsVerificationShowsItsToast() {
        HallChatTest.signUpAndVerify("checked")
        var host = HallChatTest.openHall()
        waitFor(host, "在大厅说点什么")
        // The verifier must settle on CLEAR before the send, so the send is not held for a check.
        until { EmailVerifier.status == VerificationStatus.CLEAR }
        type(host, "在大厅说点什么", "checked hello")
        press(host, "发送")
        assertFalse(waitFor(host, "checked hello").contains("验证邮箱"))

        HallChatTest.endProcess()
        val name = "unchecked" + System.nanoTime()
        // Signing up straight through AuthManager skips verification, so this account stays
        // unchecked and its send is held.
        runBlocking {
            AuthManager.authenticate("signup", JSONObject().put("email", "$name@mail.test").put("password", "secret1")
                .put("data", JSONObject().put("username", name)))
        }
        host = HallChatTest.openHall()
        waitFor(host, "在大厅说点什么")
        type(host, "在大厅说点什么", "unchecked hello")
        press(host, "发送")
        waitFor(host, "验证邮箱")
        press(host, "发送验证码")
        waitFor(host, "验证码已发送")
        // The backend's /mail/ route gives the last code sent to that address.
        val code = JSONObject(get(BuildConfig.siteUrl + "/mail/$name@mail.test")).getString("code")
        // The code box is found by its hint text.
        type(host, "输入邮件里的 6 位数字，完成后会继续刚才的发送", code)
        press(host, "验证并继续")
        val screen = waitFor(host, "邮箱验证成功")
        assertTrue(screen, screen.contains("正在继续刚才的发送"))
        // Exactly one matching row proves the held send was carried out once after the check, not
        // dropped or doubled; %20 is the encoded space in the content filter.
        until { JSONArray(get(BuildConfig.supabaseUrl + "/rest/v1/chat_messages?select=content&content=eq.unchecked%20hello")).length() == 1 }
    }

    @Test
    fun signedInTheAppAsksForNotificationsOnceWithItsBars() {
        HallChatTest.signUpAndVerify("asked")
        val host = start()
        val activity = host.context as MainActivity
        val request = shadowOf(activity).lastRequestedPermission
        // The request is made when the signed-in root starts, before any tab is touched.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request!!.requestedPermissions.toList())
        press(host, "Filled.Email")
        press(host, "Filled.Person")
        // After two tab switches the last request is still the same object, so no second request
        // was made.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        val appearance = activity.window.insetsController!!.systemBarsAppearance
        // Only the light-status-bars bit is checked; other appearance flags are masked out.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, appearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }

    @Test
    fun theHallsSignInPillOpensTheSignInSheetUntilSignedIn() {
        // No sign-up comes first, so the hall opens signed out.
        val host = HallChatTest.openHall()
        waitFor(host, "聊天要登录才能看")
        press(host, "登录")
        waitFor(host, "登录之后才能发帖")
        press(host, "关闭")
        // waitForGone returns the screen once the sheet's text is gone, and the test checks that
        // the close button removed it.
        assertFalse(waitForGone(host, "登录之后才能发帖").contains("登录之后才能发帖"))
        press(host, "登录")
        // nanoTime keeps the name unique from run to run; the modulus keeps it short.
        val name = "pill" + System.nanoTime() % 1_000_000_000
        press(host, "注册新号")
        type(host, "用户名", name)
        type(host, "邮箱", "$name@mail.test")
        type(host, "密码", "secret1")
        press(host, "注册")
        waitFor(host, "已登录：$name")
        press(host, "继续")
        // The screen is read after the signed-in notice and its sheet close.
        val screen = waitForGone(host, "已登录：$name")
        // Signed in, the hall's 登录 pill is gone with the sheet.
        assertFalse(screen, screen.contains("登录之后才能发帖") || screen.contains("登录 (click)"))
    }

    /**
     * Polls every 20 ms for up to 10 s and moves the main looper on 20 ms each round, so posted UI
     * work runs while waiting. The check after the loop runs done once more, so a condition that
     * turns true on the last round still passes.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertTrue("timed out", done())
    }

    /**
     * Sends the anon key as apikey and the user's token as bearer, or the anon key when no one is
     * signed in; it returns the body text whatever the status.
     */
    private fun get(url: String): String = OkHttpClient().newCall(Request.Builder().url(url).header("apikey", BuildConfig.anonKey)
        .header("Authorization", "Bearer ${AuthManager.accessToken ?: BuildConfig.anonKey}").build()).execute().use { it.body!!.string() }

    /**
     * Inserts a row as the signed-in user and fails the test on any non-2xx answer.
     */
    private fun post(path: String, row: JSONObject) = OkHttpClient().newCall(Request.Builder().url(BuildConfig.supabaseUrl + path)
        .header("apikey", BuildConfig.anonKey).header("Authorization", "Bearer ${AuthManager.accessToken}")
        .post(row.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { assertTrue(it.isSuccessful) }
}
