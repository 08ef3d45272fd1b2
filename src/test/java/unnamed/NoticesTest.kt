package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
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
    fun anotherUsersLikeMakesANoticeWithBannerAndBadgeThatAllReadClears() {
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

        HallChatTest.press(host, "关闭通知")
        assertFalse(HallChatTest.waitForGone(host, "点赞通知").contains("点赞通知"))

        // 全部已读 (its button is not in the tree): the update comes back by realtime and clears the badge.
        runBlocking { NotificationRepository.markAllAsRead() }
        waitUntil { NoticeFeed.unread.value == 0 }
        assertEquals(0, NoticeFeed.unread.value)
        assertFalse(NoticeFeed.items[0].isUnread)
    }

    private fun noticesJoined() = SupabaseKeyedValue.getCachedClient()?.realtime?.channels?.values?.any {
        it.topic.contains("notifications") && it.state.status.value == ChannelStatus.SUBSCRIBED
    } == true

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
