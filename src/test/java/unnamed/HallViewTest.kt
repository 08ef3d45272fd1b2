/*
 * Drives the 消息 tab through Robolectric to check three things. The online strip and date rail
 * toggles must show their state and be written to ChatStore.prefs. Both must come back as shown
 * after a fresh start. Typing @ in the hall must suggest a user who posted there.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HallChatTest.Companion.press
import unnamed.HallChatTest.Companion.start
import unnamed.HallChatTest.Companion.type
import unnamed.HallChatTest.Companion.waitFor

@RunWith(RobolectricTestRunner::class)
class HallViewTest {
    // The next test starts signed out with no chat loaded, as a new process would.
    @After
    fun signOut() = HallChatTest.endProcess()

    @Test
    fun onlineStripAndDateRailToggleAndKeepTheirSettingAndAtSuggestsNames() {
        HallChatTest.signUpAndVerify("at")
        val zora = OtherUser("zora")
        zora.insert("chat_messages", JSONObject().put("username", zora.name).put("kind", "text").put("content", "hi all"))
        // host is a var because each start() builds a new activity, and the second start below
        // acts as the restart that must read the settings back.
        var host = start()
        press(host, "Filled.Email")
        waitFor(host, "看看谁在线")
        press(host, "看看谁在线")
        press(host, "打开时间轴")
        val shown = host.dump()
        assertTrue(shown, shown.contains("在线的人 · 显示中") && shown.contains("时间轴 · 显示中"))
        val prefs = ChatStore.prefs!!
        // Both keys default to false here, so this passes only if each toggle wrote true.
        assertTrue(prefs.getBoolean("online-strip-v1", false) && prefs.getBoolean("date-rail-v1", false))

        host = start()
        press(host, "Filled.Email")
        val again = waitFor(host, "显示中")
        assertTrue(again, again.contains("在线的人 · 显示中") && again.contains("时间轴 · 显示中"))
        press(host, "在线的人 · 显示中")
        press(host, "时间轴 · 显示中")
        val hidden = host.dump()
        assertTrue(hidden, hidden.contains("看看谁在线") && hidden.contains("打开时间轴"))

        // @ in the hall's input suggests the people in the hall; choosing one inserts @name.
        press(host, "大厅")
        waitFor(host, "hi all")
        type(host, "在大厅说点什么", "hey @zo")
        press(host, "@" + zora.name)
        // Choosing the suggestion keeps the typed "@zo" and adds "@name" followed by a space.
        assertTrue(host.dump(), host.dump().contains("<hey @zo @${zora.name} >"))
    }
}
