/*
 * Robolectric tests for two screen flows: a like notice that opens its post, and the profile's
 * paged list of posts. Each test signs up, writes its rows over HTTP with the private post helper
 * or through OtherUser, then starts the app and reads the host's text dump. Titles carry the
 * instance's tag, so the text matched cannot come from other tests' rows. A comments failure is
 * forced with Backend.answerTable, and tearDown clears it before ending the process.
 */
package unnamed

import backend.Backend
import java.time.Instant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenPartsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own tag.
     */
    private val tag = System.nanoTime().toString()

    @After
    fun tearDown() {
        // The comments override lives in a system property and would outlast this test if it were
        // not cleared here.
        Backend.answerTable("comments", 0, null)
        HallChatTest.endProcess()
    }

    @Test
    fun likeNoticeOpensItsPostWithTheCommentsHeader() {
        HallChatTest.signUpAndVerify("me")
        val me = AuthManager.getSession()!!.id
        val post = post(me, "$tag-liked", 0)
        val liker = OtherUser("liker")
        // One comment makes the post's header read 评论 1 and gives text to find below it.
        liker.insert("comments", JSONObject().put("post_id", post).put("content", "$tag-said"))
        // The liker's app files the notice for the post's author (NotificationRepository.notifyLikePost).
        liker.send("POST", "/rest/v1/notifications", JSONObject().put("user_id", me).put("actor_id", liker.id).put("type", "like_post")
            .put("post_id", post).put("message", "${liker.name} 赞了你的帖子 \"$tag-liked\"").put("is_read", false))
        val host = HallChatTest.start()
        // click returns false when nothing on screen carries that label.
        assertTrue(host.click("Filled.Email"))
        HallChatTest.waitFor(host, "${liker.name} 赞了你的帖子")
        HallChatTest.press(host, "${liker.name} 赞了你的帖子 \"$tag-liked\"")
        var screen = HallChatTest.waitFor(host, "$tag-said")
        // The header must come before the comment: if the header is missing, indexOf gives -1,
        // which falls outside the range and fails the check.
        assertTrue(screen, screen.contains("body of $tag-liked") && screen.indexOf("评论 1") in 0 until screen.indexOf("$tag-said"))

        // A failing comments load shows 评论加载失败 in its place.
        (host.context as android.app.Activity).onBackPressed()
        Backend.answerTable("comments", 500, "{\"message\":\"down\"}")
        HallChatTest.waitFor(host, "${liker.name} 赞了你的帖子")
        HallChatTest.press(host, "${liker.name} 赞了你的帖子 \"$tag-liked\"")
        screen = HallChatTest.waitFor(host, "评论加载失败")
        // The body still shows, but the earlier comment must not be kept from the first load.
        assertTrue(screen, screen.contains("body of $tag-liked") && !screen.contains("$tag-said"))
    }

    @Test
    fun profileLoadsTheNextPageAtTheListEnd() {
        HallChatTest.signUpAndVerify("me")
        val me = AuthManager.getSession()!!.id
        // 31 posts: a page (30) leaves the oldest for the next one.
        for (i in 1..31) post(me, "$tag-p%02d".format(i), i)
        val host = HallChatTest.start()
        assertTrue(host.click("Filled.Person"))
        // Posts come newest first, and p31 has the latest date.
        val screen = HallChatTest.waitFor(host, "$tag-p31")
        // p01 has the earliest date, so it falls past the 30-row first page.
        assertFalse(screen, screen.contains("$tag-p01"))
        // Scrolling to the end must trigger the next page's load.
        assertTrue(host.scrollToEnd())
        assertTrue(HallChatTest.waitFor(host, "$tag-p01").contains("$tag-p01"))
    }

    /** A text post by the signed-in user, dated ahead of every other post in the stand-in; returns its id. */
    private fun post(userId: String, title: String, order: Int): String {
        val row = JSONObject().put("user_id", userId).put("title", title).put("content", "body of $title")
            .put("created_at", Instant.parse("2100-01-01T00:00:00Z").plusSeconds(order.toLong()).toString())
        val request = Request.Builder().url("${BuildConfig.supabaseUrl}/rest/v1/posts").header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${AuthManager.accessToken}").header("Prefer", "return=representation")
            .post(row.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JSONArray(it.body!!.string()).getJSONObject(0).getString("id") }
    }
}
