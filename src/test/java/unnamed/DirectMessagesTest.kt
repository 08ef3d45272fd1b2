package unnamed

import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HallChatTest.Companion.press
import unnamed.HallChatTest.Companion.start
import unnamed.HallChatTest.Companion.type
import unnamed.HallChatTest.Companion.waitFor
import unnamed.HallChatTest.Companion.waitForGone
import unnamed.HallChatTest.Companion.waitForRealtime

@RunWith(RobolectricTestRunner::class)
class DirectMessagesTest {
    // The next test starts signed out with no chat loaded, as a new process would.
    @After
    fun signOut() = HallChatTest.endProcess()

    @Test
    fun conversationListOpensSendsShowsReadAndSwipeHidesForGood() {
        HallChatTest.signUpAndVerify("dm")
        val me = AuthManager.getSession()!!.id
        val peer = OtherUser("peer")
        val pair = if (me < peer.id) "$me:${peer.id}" else "${peer.id}:$me"
        peer.insert("dm_messages", JSONObject().put("pair_key", pair).put("recipient_id", me).put("kind", "text").put("content", "psst"))
        peer.insert("dm_messages", JSONObject().put("pair_key", pair).put("recipient_id", me).put("kind", "text").put("content", "are you there"))

        // The list shows the peer with the last message and two unread.
        var host = start()
        press(host, "Filled.Email")
        val list = waitFor(host, "are you there")
        assertTrue(list, list.contains(peer.name) && list.contains("are you there\n  2026") && list.contains("  2\n"))
        waitForRealtime()

        // Opening it lists the messages; sending adds one; the peer's read marks it 已读.
        press(host, "are you there")
        assertTrue(waitFor(host, "psst").contains("are you there"))
        type(host, "发消息…", "hello peer")
        press(host, "发送")
        assertFalse(waitFor(host, "hello peer").contains("已读"))
        peer.send("POST", "/api/dm-read", JSONObject().put("pair_key", pair))
        assertTrue(waitFor(host, "已读").contains("已读"))

        // Back in the list, swiping the row left to 删除 hides it, also after a restart.
        press(host, "返回")
        assertTrue(waitFor(host, "我：hello peer").contains("删除"))
        assertTrue(host.swipe("我：hello peer", -300f))
        assertFalse(waitForGone(host, "我：hello peer").contains("我：hello peer"))
        val saved = ChatStore.prefs!!.getStringSet("hidden-dms-v1", null)
        assertTrue(saved.toString(), saved!!.contains("dm-" + peer.id))
        host = start()
        press(host, "Filled.Email")
        assertFalse(waitFor(host, "群聊").contains("hello peer"))
    }
}
