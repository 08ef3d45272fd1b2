package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import backend.Backend
import cc.eldarel.glassdemo.MainActivity
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FeedPostsTest {
    companion object {
        private var clock = 0L
    }

    private val tag = System.nanoTime().toString()

    @Before
    fun setUp() {
        // A fresh install: the feed-cache of an earlier test (the app's statics outlive a test) is dropped.
        FeedStore.prefs?.edit()?.clear()?.commit()
    }

    @After
    fun tearDown() {
        // The started activities are closed, so their effects don't outlive the test.
        started.forEach { it.pause().stop().destroy() }
        // The seeded posts (dated ahead of every other test's) are deleted, so they don't fill later tests' first page.
        for ((id, token) in seeded) {
            val request = Request.Builder().url("${BuildConfig.supabaseUrl}/rest/v1/posts?id=eq.$id").header("apikey", BuildConfig.anonKey)
                .header("Authorization", "Bearer $token").delete().build()
            OkHttpClient().newCall(request).execute().close()
        }
        Backend.answerTable("posts", 0, null)
        AuthManager.clearSession()
        MusicRepository.customTracks.removeAll { it.id == "t$tag" }
    }

    @Test
    fun feedTabsPageAndRefresh() {
        val author = signUpAt("a$tag")
        // 13 posts newer than any other test's: the first page (12) leaves the oldest for the next page.
        for (i in 1..13) seed(author, "$tag-p%02d".format(i), if (i == 3) 900_000_000 else i)
        val host = start()
        var screen = waitFor(host, "$tag-p13")
        assertTrue(screen, screen.indexOf("$tag-p13") < screen.indexOf("$tag-p12") && !screen.contains("$tag-p01"))
        host.click("\u70ed\u5ea6")
        screen = waitFor(host, "$tag-p13", hotFirst = "$tag-p03")
        assertTrue(screen, screen.indexOf("$tag-p03") < screen.indexOf("$tag-p13"))
        host.click("\u5173\u6ce8")
        screen = waitFor(host, "\u767b\u5f55\u540e\u624d\u80fd\u770b\u4f60\u5173\u6ce8\u7684\u4eba\u53d1\u7684\u5e16")
        assertTrue(screen, screen.contains("\u767b\u5f55\u540e\u624d\u80fd\u770b\u4f60\u5173\u6ce8\u7684\u4eba\u53d1\u7684\u5e16"))
        host.click("\u6700\u65b0")
        waitFor(host, "$tag-p13")
        assertTrue(host.scrollToEnd())
        assertTrue(waitFor(host, "$tag-p01").contains("$tag-p01"))
        seed(author, "$tag-p14", 14)
        assertTrue(host.pull(2000f))
        assertTrue(waitFor(host, "$tag-p14").contains("$tag-p14"))
    }

    @Test
    fun emptyFailingAndCachedFeed() {
        Backend.answerTable("posts", 200, "[]")
        var host = start()
        var screen = waitFor(host, "\u8fd8\u6ca1\u6709\u5e16\u5b50")
        assertTrue(screen, screen.contains("\u8fd8\u6ca1\u6709\u5e16\u5b50"))
        Backend.answerTable("posts", 500, "{\"message\":\"down\"}")
        host = start()
        screen = waitFor(host, "\u91cd\u8bd5")
        assertTrue(screen, screen.contains("\u52a0\u8f7d\u5931\u8d25"))
        Backend.answerTable("posts", 0, null)
        seed(signUpAt("c$tag"), "$tag-cached", 0)
        assertTrue(host.click("\u91cd\u8bd5"))
        waitFor(host, "$tag-cached")
        // The next start shows the cached feed while the server fails.
        Backend.answerTable("posts", 500, "{\"message\":\"down\"}")
        host = start()
        assertTrue(host.dump().contains("$tag-cached"))
    }

    @Test
    fun postDetailCommentsAndReplies() {
        val author = signUpAt("d$tag")
        val post = seed(author, "$tag-detail", 6)
        val first = comment(author, post, "$tag-first", null)
        for (i in 1..3) comment(author, post, "$tag-reply$i", first)
        signUpInApp("u$tag")
        val host = start()
        waitFor(host, "$tag-detail")
        host.click("$tag-detail")
        var screen = waitFor(host, "$tag-first")
        assertTrue(screen, screen.contains("7 \u6b21\u6d4f\u89c8") && screen.contains("$tag-reply2") && !screen.contains("$tag-reply3"))
        assertTrue(host.click("\u5c55\u5f00 1 \u6761\u56de\u590d"))
        assertTrue(waitFor(host, "$tag-reply3").contains("\u6536\u8d77\u56de\u590d"))
        // 发送 takes no click while the input is blank.
        assertFalse(host.click("\u53d1\u9001"))
        assertTrue(host.type("\u8bf4\u70b9\u4ec0\u4e48\u2026", "$tag-mine"))
        waitFor(host, "\u53d1\u9001 (click)")
        assertTrue(host.click("\u53d1\u9001"))
        waitFor(host, "$tag-mine")
        assertTrue(host.click("$tag-first"))
        screen = waitFor(host, "\u56de\u590d @d$tag")
        assertTrue(screen, screen.contains("\u56de\u590d @d$tag"))
        assertTrue(host.type("\u56de\u590d d$tag\u2026", "$tag-answer"))
        waitFor(host, "\u53d1\u9001 (click)")
        assertTrue(host.click("\u53d1\u9001"))
        waitFor(host, "$tag-answer")
        val stored = JSONArray(get("comments?post_id=eq.$post&select=content,parent_id"))
        val contents = (0 until stored.length()).associate { stored.getJSONObject(it).getString("content") to stored.getJSONObject(it).optString("parent_id") }
        assertTrue(stored.toString(), contents["$tag-mine"] == "null" && contents["$tag-answer"] == first)
    }

    @Test
    fun likeCollectAndFollow() {
        val author = signUpAt("l$tag")
        val post = seed(author, "$tag-liked", 0)
        val me = signUpInApp("m$tag")
        // The session's sync of the liked/collected/followed ids (BanChecker's follow-up task) clears and refills the marks
        // when it ends, so the clicks wait for it: it marks a post collected earlier.
        val earlier = seed(author, "$tag-earlier", 0)
        callWith("${BuildConfig.supabaseUrl}/rest/v1/collections", AuthManager.accessToken, JSONObject().put("post_id", earlier).put("user_id", me.id), null)
        var host = start()
        waitFor(host, "$tag-liked")
        host.click("$tag-liked")
        waitFor(host, "\u5173\u6ce8")
        until { InteractionRepository.collectedStates[earlier] == true }
        assertTrue(host.click("Heart") && host.click("Bookmark") && host.click("\u5173\u6ce8"))
        waitFor(host, "BookmarkFilled")
        var screen = waitFor(host, "\u5df2\u5173\u6ce8")
        assertTrue(screen, screen.contains("[HeartFilled]\n  1") && screen.contains("\u5df2\u5173\u6ce8"))
        (host.context as MainActivity).onBackPressed()
        screen = waitFor(host, "[HeartFilled]\n    1")
        assertTrue(screen, screen.contains("$tag-liked") && screen.contains("[BookmarkFilled]"))
        // They reach the stand-in (the writes run behind the marks), so the next start shows them; the author is told of the like and the follow.
        until { get("likes?post_id=eq.$post&user_id=eq.${me.id}").contains(post) }
        assertTrue(get("likes?post_id=eq.$post&user_id=eq.${me.id}").contains(post))
        until { get("collections?post_id=eq.$post&user_id=eq.${me.id}").contains(post) }
        assertTrue(get("collections?post_id=eq.$post&user_id=eq.${me.id}").contains(post))
        until { get("follows?following_id=eq.${author.first}&follower_id=eq.${me.id}").contains(me.id) }
        assertTrue(get("follows?following_id=eq.${author.first}&follower_id=eq.${me.id}").contains(me.id))
        for (type in listOf("like_post", "follow")) assertTrue(waitForRow("notifications?user_id=eq.${author.first}&type=eq.$type", author.second).contains("\"$type\""))
        host = start()
        waitFor(host, "$tag-liked")
        host.click("$tag-liked")
        screen = waitFor(host, "HeartFilled")
        assertTrue(screen, screen.contains("\u5df2\u5173\u6ce8") && screen.contains("BookmarkFilled"))
    }

    @Test
    fun editorPublishEditPinAndDelete() {
        val me = signUpInApp("e$tag")
        seed(me.id to AuthManager.accessToken!!, "$tag-older", 0)
        val host = start()
        MusicRepository.customTracks.add(Track("t$tag", "$tag-song", "singer", null, "https://example.com/a.mp3", 0, 1, false, true))
        waitFor(host, "$tag-older")
        assertTrue(host.click("\u53d1\u4e2a\u5e16"))
        waitFor(host, "\u53d1\u5e03")
        assertTrue(host.type("\u6807\u9898\uff08\u53ef\u4e0d\u586b\uff09", "$tag-new") && host.type("\u8bf4\u70b9\u4ec0\u4e48\u2026", "$tag-text"))
        assertTrue(host.click("\u97f3\u4e50"))
        assertTrue(waitFor(host, "$tag-song \u00b7 singer").contains("$tag-song"))
        assertTrue(host.click("$tag-song \u00b7 singer"))
        waitFor(host, "\u97f3\u4e50 1")
        assertTrue(host.click("\u53d1\u5e03"))
        var screen = waitFor(host, "$tag-new")
        assertTrue(screen, screen.indexOf("$tag-new") in 0 until screen.indexOf("$tag-older"))
        val stored = waitForRow("posts?title=eq.$tag-new")
        assertTrue(stored, stored.contains("$tag-text") && stored.contains("$tag-song"))
        // The stored post takes the local one's place in the feed (and its feed-cache).
        val id = JSONArray(stored).getJSONObject(0).getString("id")
        until { FeedStore.prefs?.getString("feed_0", "")?.contains(id) == true }
        // 编辑帖子 → 保存 changes the text on the detail, in the feed and in the stand-in.
        host.click("$tag-new")
        waitFor(host, "\u7f16\u8f91\u5e16\u5b50")
        assertTrue(host.click("\u7f16\u8f91\u5e16\u5b50"))
        waitFor(host, "\u4fdd\u5b58")
        assertTrue(host.type("$tag-new", "$tag-renamed") && host.type("$tag-text", "$tag-edited"))
        assertTrue(host.click("\u4fdd\u5b58"))
        screen = waitFor(host, "\u4fdd\u5b58", shown = false)
        assertTrue(screen, screen.contains("$tag-renamed") && !screen.contains("\u4fdd\u5b58"))
        assertTrue(get("posts?user_id=eq.${me.id}"), get("posts?title=eq.$tag-renamed").contains("$tag-edited"))
        (host.context as MainActivity).onBackPressed()
        assertTrue(waitFor(host, "$tag-renamed").contains("$tag-renamed"))
        // 置顶 puts the older post first on the profile.
        host.click("$tag-older")
        waitFor(host, "\u7f6e\u9876")
        assertTrue(host.click("\u7f6e\u9876"))
        waitFor(host, "\u53d6\u6d88\u7f6e\u9876")
        assertFalse(get("posts?title=eq.$tag-older").contains("\"pinned_at\":null"))
        (host.context as MainActivity).onBackPressed()
        waitFor(host, "$tag-renamed")
        host.click("Filled.Person")
        screen = waitFor(host, "$tag-renamed")
        assertTrue(screen, screen.indexOf("$tag-older") in 0 until screen.indexOf("$tag-renamed"))
        // 删除 leaves the post's screen and takes it out of the feed and the stand-in.
        host.click("Filled.Home")
        waitFor(host, "$tag-renamed")
        host.click("$tag-renamed")
        waitFor(host, "\u5220\u9664")
        assertTrue(host.click("\u5220\u9664"))
        screen = waitFor(host, "$tag-renamed", shown = false)
        assertTrue(screen, screen.contains("$tag-older") && !screen.contains("$tag-renamed"))
        assertTrue(get("posts?title=eq.$tag-renamed") == "[]")
    }

    @Test
    fun postSongWithoutAudioShowsNoSource() {
        // A song marked playable with no audio link: its card has 播放, and the player has nothing to play.
        val author = signUpAt("m$tag")
        seed(author, "$tag-song", 0, JSONObject().put("title", "$tag-tune").put("artist", "m$tag-singer").put("playable", true))
        val host = start()
        waitFor(host, "$tag-song")
        assertTrue(host.click("\u64ad\u653e"))
        // Away from the feed, the dock's card (its artist line) opens the full player.
        assertTrue(host.click("Filled.Email"))
        waitFor(host, "m$tag-singer")
        assertTrue(host.click("m$tag-singer"))
        val player = waitFor(host, "\u65e0\u97f3\u6e90")
        assertTrue(player, player.contains("[$tag-tune]\n$tag-tune\nm$tag-singer") && player.contains("\u65e0\u97f3\u6e90"))
        assertFalse(PlaybackState.isPlaying())
    }

    @Test
    fun searchFindsTitleOrText() {
        val author = signUpAt("s$tag")
        seed(author, "$tag-alpha", 0)
        val row = JSONObject().put("user_id", author.first).put("title", "$tag-beta").put("content", "zebra$tag crossing")
        callWith("${BuildConfig.supabaseUrl}/rest/v1/posts", author.second, row, null)
        val host = start()
        waitFor(host, "$tag-alpha")
        assertTrue(host.click("\u641c\u7d22"))
        waitFor(host, "\u641c\u5e16\u5b50")
        // A hit is a 搜索 result (a clickable title), apart from the feed's cards under the overlay.
        assertTrue(host.type("\u641c\u5e16\u5b50", "zebra$tag"))
        var screen = waitFor(host, "$tag-beta (click)")
        assertTrue(screen, screen.contains("$tag-beta (click)") && !screen.contains("$tag-alpha (click)"))
        assertTrue(host.type("zebra$tag", "alpha"))
        screen = waitFor(host, "$tag-alpha (click)")
        assertTrue(screen, screen.contains("$tag-alpha (click)") && !screen.contains("$tag-beta (click)"))
        assertTrue(host.type("alpha", "nothing$tag"))
        screen = waitFor(host, "$tag-alpha (click)", shown = false)
        assertFalse(screen, screen.contains("$tag-alpha (click)") || screen.contains("$tag-beta (click)"))
    }

    @Test
    fun shareCardHandedOn() {
        val author = signUpAt("c$tag")
        val post = seed(author, "$tag-share", 0)
        comment(author, post, "$tag-note", null)
        val host = start()
        waitFor(host, "$tag-share")
        host.click("$tag-share")
        waitFor(host, "\u5206\u4eab\u6d77\u62a5")
        assertTrue(host.click("\u5206\u4eab\u6d77\u62a5"))
        val screen = waitFor(host, "\u626b\u7801")
        val address = BuildConfig.siteUrl.removePrefix("http://") + "/post/$post"
        assertTrue(screen, screen.contains("\u793a\u4f8b\u8bba\u575b") && screen.contains("$tag-share") && screen.contains("c$tag") &&
            screen.contains("0 \u8d5e \u00b7 1 \u8bc4\u8bba") && screen.contains("\u626b\u7801 \u00b7 \u6216\u957f\u6309\u8bc6\u522b\u56fe\u4e2d\u4e8c\u7ef4\u7801") &&
            screen.contains(address))
        // The poster coroutine saves the card as a PNG in the gallery and hands the image's address to the share sheet.
        val app = shadowOf(host.context.applicationContext as Application)
        var chooser = app.nextStartedActivity
        until { chooser != null || app.nextStartedActivity.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue("$send $image", send.action == Intent.ACTION_SEND && send.type == "image/png" &&
            image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    private val started = ArrayList<ActivityController<MainActivity>>()
    private val seeded = ArrayList<Pair<String, String>>()

    private fun start(): ComposeHostView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
    }

    /** Lets the backend stand-in answer (up to 10 s) until the screen shows text (or, with shown false, no longer does). */
    private fun waitFor(host: ComposeHostView, text: String, shown: Boolean = true, hotFirst: String? = null): String {
        shadowOf(Looper.getMainLooper()).idle()
        until { host.dump().contains(text) == shown && (hotFirst == null || host.dump().indexOf(hotFirst) <= host.dump().indexOf(text)) }
        return host.dump()
    }

    /** Lets the main looper and the stand-ins run (up to 10 s) until done holds. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** A user signed up at the backend stand-in, not in the app: (id, access token). */
    private fun signUpAt(name: String): Pair<String, String> {
        val body = JSONObject().put("email", "$name@example.com").put("password", "secret1").put("data", JSONObject().put("username", name))
        val session = JSONObject(call("${BuildConfig.AUTH_URL}/signup", null, body))
        return session.getJSONObject("user").getString("id") to session.getString("access_token")
    }

    /** Signs up in the app, as its sign-up does; the session is kept in auth-store. */
    private fun signUpInApp(name: String): Session = runBlocking {
        AuthManager.authenticate("signup", JSONObject().put("email", "$name@example.com").put("password", "secret1")
            .put("data", JSONObject().put("username", name)))
        AuthManager.getSession()!!
    }

    /** A text post by author, newer than every post seeded before it (other tests' too). */
    private fun seed(author: Pair<String, String>, title: String, views: Int, music: JSONObject? = null): String {
        val row = JSONObject().put("user_id", author.first).put("title", title).put("content", "body of $title")
            .put("created_at", Instant.parse("2100-01-01T00:00:00Z").plusSeconds(clock++).toString()).put("views", views).putOpt("music", music)
        val text = callWith("${BuildConfig.supabaseUrl}/rest/v1/posts", author.second, row, "return=representation")
        return JSONArray(text).getJSONObject(0).getString("id").also { seeded.add(it to author.second) }
    }

    private fun comment(author: Pair<String, String>, post: String, content: String, parent: String?): String {
        val row = JSONObject().put("post_id", post).put("user_id", author.first).put("content", content).put("parent_id", parent ?: JSONObject.NULL)
        return JSONArray(callWith("${BuildConfig.supabaseUrl}/rest/v1/comments", author.second, row, "return=representation")).getJSONObject(0).getString("id")
    }

    /** Waits (up to 10 s) for the rest v1 query to find a row; returns the rows. */
    private fun waitForRow(query: String, token: String? = AuthManager.accessToken): String {
        var rows = get(query, token)
        until { rows != "[]" || get(query, token).also { rows = it } != "[]" }
        return rows
    }

    /** A rest v1 read at the backend stand-in, as the signed-in user unless another token is given. */
    private fun get(query: String, token: String? = AuthManager.accessToken): String {
        val request = Request.Builder().url("${BuildConfig.supabaseUrl}/rest/v1/$query").header("apikey", BuildConfig.anonKey)
        if (token != null) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use { return it.body!!.string() }
    }

    private fun call(url: String, token: String?, body: JSONObject): String = callWith(url, token, body, null)

    private fun callWith(url: String, token: String?, body: JSONObject, prefer: String?): String {
        val request = Request.Builder().url(url).header("apikey", BuildConfig.anonKey)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        if (prefer != null) request.header("Prefer", prefer)
        OkHttpClient().newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            assertTrue(text, response.isSuccessful)
            return text
        }
    }
}
