package unnamed

import android.os.Looper
import okhttp3.WebSocket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HallChatTest.Companion.press
import unnamed.HallChatTest.Companion.start
import unnamed.HallChatTest.Companion.waitFor

@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    // The next test starts signed out with no chat loaded, as a new process would.
    private val sockets = ArrayList<WebSocket>()

    @After
    fun signOut() {
        HallChatTest.endProcess()
        sockets.forEach { it.close(1000, null) }
    }

    /** Waits (up to 10 s) until the other user's socket has been sent a list that holds (or no longer holds) an id. */
    private fun OtherUser.waitForList(id: String, holds: Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (online.contains(id) != holds && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(online, online.contains(id) == holds)
    }

    @Test
    fun onlineCountAndDmPeerStateFollowTheOtherUsersSocket() {
        HallChatTest.signUpAndVerify("pc")
        val me = AuthManager.getSession()!!.id
        val kai = OtherUser("kai")
        val socket = kai.connect().also { sockets.add(it) }
        val pair = if (me < kai.id) "$me:${kai.id}" else "${kai.id}:$me"
        kai.insert("dm_messages", JSONObject().put("pair_key", pair).put("recipient_id", me).put("kind", "text").put("content", "psst"))

        // Both users and the bot: 3; in the DM, kai is 在线 until his socket closes.
        val host = start()
        press(host, "Filled.Email")
        waitFor(host, "psst")
        assertTrue(waitFor(host, "现在 3 个人在聊").contains("现在 3 个人在聊"))
        press(host, "psst")
        assertFalse(waitFor(host, "在线").contains("离线"))
        socket.close(1000, null)
        assertTrue(waitFor(host, "离线").contains("离线"))
        press(host, "返回")
        val back = waitFor(host, "现在 2 个人在聊")
        assertTrue(back, back.contains("现在 2 个人在聊"))
    }

    @Test
    fun anOnlineUserInTheHallStripOpensTheirPageAndItsDmChat() {
        HallChatTest.signUpAndVerify("ps")
        val kai = OtherUser("kai")
        sockets.add(kai.connect())
        // The user follows kai already (a profile page offers 私信 to those one follows).
        runBlocking { InteractionRepository.toggleFollow(ActorInfo(kai.id, kai.name, null)) }
        val host = start()
        press(host, "Filled.Email")
        waitFor(host, "群聊 · 3 在聊")
        press(host, "看看谁在线")
        press(host, "大厅")
        waitFor(host, "收起在线名单")
        // Kai's face (his initial, no avatar) opens his profile page; 私信 there opens the chat with him.
        press(host, "k")
        val page = waitFor(host, "私信")
        assertTrue(page, page.contains(kai.name) && page.contains("私信"))
        press(host, "私信")
        val chat = waitFor(host, "发消息…")
        assertTrue(chat, chat.contains(kai.name) && chat.contains("在线"))
    }

    @Test
    fun signingOutClosesTheSocket() {
        val name = HallChatTest.signUpAndVerify("pq")
        val me = AuthManager.getSession()!!.id
        val kai = OtherUser("kai")
        sockets.add(kai.connect())
        val host = start()
        kai.waitForList(me, true)
        press(host, "Filled.Person")
        press(host, name.take(1))
        press(host, "退出登录")
        press(host, "退出")
        shadowOf(Looper.getMainLooper()).idle()
        kai.waitForList(me, false)
        press(host, "Filled.Email")
        assertTrue(waitFor(host, "在线人数还没连上").contains("在线人数还没连上"))
    }
}
