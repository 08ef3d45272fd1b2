package unnamed

import android.os.Looper
import android.view.ViewGroup
import cc.eldarel.glassdemo.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HallChatTest {
    // The next test starts signed out with no chat loaded, as a new process would.
    @After
    fun signOut() = HallChatTest.endProcess()

    @Test
    fun hallShowsHistorySendsRepliesRecallsAndReceivesLive() {
        // Signed out, the hall says it needs a sign-in and offers 登录.
        AuthManager.clearSession()
        val signedOut = waitFor(openHall(), "登录")
        assertTrue(signedOut, signedOut.contains("登录 (click)") && signedOut.contains("聊天要登录才能看"))

        val me = signUpAndVerify("me")
        val other = OtherUser("other")
        other.insert("chat_messages", JSONObject().put("username", other.name).put("kind", "text").put("content", "earlier words"))
        val host = openHall()
        waitForRealtime()
        assertTrue(waitFor(host, "earlier words").contains("没有更早的了"))

        // A text naming the bot: the message shows and 萌萌子 answers it.
        type(host, "在大厅说点什么", "hi 萌萌子")
        press(host, "发送")
        val botAnswer = waitFor(host, "@$me 收到：hi 萌萌子")
        assertTrue(botAnswer, botAnswer.contains("@$me 收到：hi 萌萌子"))

        // Start a reply and cancel it, then reply to the other user's message.
        hold(host, "earlier words")
        press(host, "回复")
        assertTrue(waitFor(host, "${other.name}：earlier words").contains("取消回复"))
        press(host, "取消回复")
        assertFalse(host.dump().contains("${other.name}：earlier words"))
        hold(host, "earlier words")
        press(host, "回复")
        type(host, "在大厅说点什么", "my answer")
        press(host, "发送")
        val replied = waitForGone(host, "取消回复")
        assertTrue(replied, replied.contains("my answer") && !replied.contains("取消回复"))

        // Recall my own message.
        hold(host, "my answer")
        press(host, "撤回")
        assertFalse(waitForGone(host, "my answer").contains("my answer"))

        // A sticker.
        press(host, "表情包")
        press(host, "shy")
        assertTrue(waitFor(host, "[表情包]").contains("[表情包]"))

        // Another user's message arrives without a refresh.
        other.insert("chat_messages", JSONObject().put("username", other.name).put("kind", "text").put("content", "live words"))
        assertTrue(waitFor(host, "live words").contains("live words"))
    }

    @Test
    fun scrollingUpLoadsOlderHistory() {
        signUpAndVerify("me")
        val other = OtherUser("other")
        // One more than the first page of 100, each a second apart.
        for (i in 0..100) {
            other.insert("chat_messages", JSONObject().put("username", other.name).put("kind", "text").put("content", "old $i")
                .put("created_at", String.format("2026-01-01T00:%02d:%02dZ", i / 60, i % 60)))
        }
        val host = openHall()
        val first = waitFor(host, "old 100")
        assertTrue(first, first.contains("往上滑看更早的") && !first.contains("没有更早的了") && !first.contains("old 0"))
        assertTrue(host.scrollToEnd())
        val older = waitFor(host, "没有更早的了")
        assertTrue(older, older.contains("old 0") && older.contains("没有更早的了"))
    }

    companion object {
        /** What a process end drops: the session in memory, its presence socket, the chat sessions and caches. */
        fun endProcess() {
            AuthManager.clearSession()
            UpstreamProvider.disconnect()
            shadowOf(Looper.getMainLooper()).idle()
            freshChatStore()
            ChatStore.sessions.clear()
            ChatStore.hiddenKeys.clear()
            ChatStore.activeSessionKey = null
        }

        /** A new process starts with no chat loaded: the store's caches are emptied as a restart would. */
        fun freshChatStore() {
            ChatStore.messageCache.clear()
            ChatStore.loadedKeys.clear()
            ChatStore.hasMoreByKey.clear()
        }

        /** Signs a new user up through the app (AuthManager) and verifies its e-mail; returns the user name. */
        fun signUpAndVerify(prefix: String): String {
            val name = prefix + System.nanoTime()
            AuthManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth-store", 0)
            runBlocking {
                AuthManager.authenticate("signup", JSONObject().put("email", "$name@mail.test").put("password", "secret1")
                    .put("data", JSONObject().put("username", name)))
            }
            OtherUser.verifyAppUser()
            return name
        }

        /** Clicks what shows label and lets the screen answer. */
        fun press(host: ComposeHostView, label: String) {
            assertTrue(label, host.click(label))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Long-presses what shows label and lets the screen answer. */
        fun hold(host: ComposeHostView, label: String) {
            assertTrue(label, host.longClick(label))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Types into a field and lets the screen take the new text. */
        fun type(host: ComposeHostView, field: String, text: String) {
            assertTrue(host.type(field, text))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Starts the app as a new process would, with no chat loaded yet. */
        fun start(): ComposeHostView {
            freshChatStore()
            startedAt = System.nanoTime()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        }

        /** Starts the app, opens the 消息 tab and the hall. */
        fun openHall(): ComposeHostView {
            val host = start()
            assertTrue(host.click("Filled.Email"))
            waitFor(host, "群聊")
            assertTrue(host.click("大厅"))
            return host
        }

        private var startedAt = 0L

        /** Waits (up to 10 s) until this start's chat channels have joined (their topics end in the nanoTime they were made at). */
        fun waitForRealtime() {
            val end = System.currentTimeMillis() + 10000
            fun joined() = SupabaseKeyedValue.getCachedClient()!!.realtime.channels.values.count {
                it.state.status.value == ChannelStatus.SUBSCRIBED && !it.topic.contains("banned_users") && !it.topic.contains("notifications") && it.topic.substringAfterLast('-').toLong() > startedAt
            } >= 2
            while (!joined() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }

        /** Lets the stand-ins answer (up to 10 s) until the screen shows text; returns the screen. */
        fun waitFor(host: ComposeHostView, text: String): String = waitUntil(host) { it.contains(text) }

        fun waitForGone(host: ComposeHostView, text: String): String = waitUntil(host) { !it.contains(text) }

        private fun waitUntil(host: ComposeHostView, done: (String) -> Boolean): String {
            val end = System.currentTimeMillis() + 10000
            shadowOf(Looper.getMainLooper()).idle()
            while (!done(host.dump()) && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            return host.dump()
        }
    }
}
