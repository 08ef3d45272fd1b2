package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    @After
    fun signOut() = HallChatTest.endProcess()

    @Test
    fun noticesComeWithBannerAndBadgeAndListOpeningAnAnnouncement() {
        HallChatTest.signUpAndVerify("me")
        val me = AuthManager.getSession()!!.id
        val host = HallChatTest.start()
        waitUntil { NoticeFeed.unread.value == 0 && noticesJoined() }

        // The liker's app files the notice for the post's author (NotificationRepository.notifyLikePost), by realtime here.
        val liker = OtherUser("liker")
        liker.send("POST", "/rest/v1/notifications", JSONObject().put("user_id", me).put("actor_id", liker.id).put("type", "like_post")
            .put("message", "${liker.name} 赞了你的帖子 \"t\"").put("is_read", false))
        val banner = HallChatTest.waitFor(host, "关闭通知")
        assertTrue(banner, banner.contains("${liker.name} 点赞通知"))
        assertEquals(1, NoticeFeed.unread.value)
        assertEquals(NotificationType.LIKE, NoticeFeed.items[0].type)
        assertTrue(NoticeFeed.items[0].isUnread)

        // The feed header's 通知 button shows the count as its badge.
        val badge = "[通知]\n  1\n"
        assertTrue(HallChatTest.waitFor(host, badge).contains(badge))
        HallChatTest.press(host, "关闭通知")
        assertFalse(HallChatTest.waitForGone(host, "点赞通知").contains("点赞通知"))

        // Opening 消息 clears the count and the marks, and the server's rows.
        assertTrue(host.click("Filled.Email"))
        waitUntil { runBlocking { NotificationRepository.getUnreadCount() } == 0 }
        assertEquals(0, NoticeFeed.unread.value)
        assertFalse(NoticeFeed.items[0].isUnread)
        assertEquals(0, runBlocking { NotificationRepository.getUnreadCount() })
        assertTrue(host.click("Filled.Home"))
        assertFalse(HallChatTest.waitForGone(host, badge).contains(badge))
        assertTrue(host.click("Filled.Email"))

        // Loading more finds no notice beyond the one shown: nothing is added twice and the end is reached.
        runBlocking { NoticeFeed.loadMore() }
        assertEquals(1, NoticeFeed.items.size)
        assertTrue(NoticeFeed.endReached.value && !NoticeFeed.loading.value)

        // The 消息 tab lists it; a system notice opens its announcement in the dialog, and the back key closes it.
        assertTrue(HallChatTest.waitFor(host, "${liker.name} 赞了你的帖子").contains("${liker.name} 赞了你的帖子"))
        val announcement = (liker.send("POST", "/rest/v1/announcements", JSONObject().put("title", "维护通知").put("content", "今晚十点停机")) as JSONArray).getJSONObject(0)
        liker.send("POST", "/rest/v1/notifications", JSONObject().put("user_id", me).put("type", "system")
            .put("announcement_id", announcement.getString("id")).put("message", "站点公告").put("is_read", false))
        HallChatTest.waitFor(host, "站点公告")
        HallChatTest.press(host, "站点公告")
        val dialog = HallChatTest.waitFor(host, "今晚十点停机")
        assertTrue(dialog, dialog.contains("系统公告 · 星河小站") && dialog.contains("维护通知"))
        (host.context as android.app.Activity).onBackPressed()
        assertFalse(HallChatTest.waitForGone(host, "今晚十点停机").contains("今晚十点停机"))
    }

    @Test
    fun signingOutAndInAgainLeavesOneNoticeChannel() {
        val name = HallChatTest.signUpAndVerify("again")
        HallChatTest.start()
        waitUntil { noticesJoined() }
        val first = noticeTopics()
        AuthManager.clearSession()
        waitUntil { noticeTopics().isEmpty() }
        runBlocking { AuthManager.authenticate("token?grant_type=password", JSONObject().put("email", "$name@mail.test").put("password", "secret1")) }
        // The new session follows its notices on a new channel; the first session's channel left with it.
        waitUntil { noticeTopics().any { it !in first } && noticesJoined() }
        assertEquals(1, noticeTopics().size)
    }

    private fun noticeTopics() = SupabaseKeyedValue.getCachedClient()!!.realtime.channels.keys.filter { it.contains("notifications") }

    private fun noticesJoined() = SupabaseKeyedValue.getCachedClient()?.realtime?.channels?.values?.any {
        it.topic.contains("notifications") && it.state.status.value == ChannelStatus.SUBSCRIBED
    } == true

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
