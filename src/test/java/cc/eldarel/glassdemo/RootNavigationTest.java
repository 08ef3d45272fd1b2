/*
 * Robolectric tests of MainActivity's top-level navigation: the bottom tabs, a DM notification
 * intent that opens a chat, and a post card that opens its detail, with back returning to the
 * screen before. Data is created straight over HTTP by signUp, seedPost and call against the
 * configured auth and REST URLs before the activity starts, so the screens load it from the
 * backend. start keeps every controller so destroy can end them after the test. host and waitFor
 * move the main looper on by simulated time while network answers arrive on real threads.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

import unnamed.BuildConfig;
import unnamed.ComposeHostView;
import unnamed.HallChatTest;
import unnamed.MusicRepository;

@RunWith(RobolectricTestRunner.class)
public class RootNavigationTest {

    /** Frames come at the clock's pace, as on a device (the music wall asks for one every frame). */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        // The app's singletons outlive a test: each one starts signed out with no chat loaded, as a new process.
        HallChatTest.Companion.endProcess();
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        // No tracks: the library shows its empty state (another test may have left one).
        MusicRepository.customTracks.clear();
        // The nanoTime suffix keeps the user and post title unique, since the backend may hold
        // rows from other tests and runs, and the feed is then searched for this exact title.
        String title = "tab-post-" + System.nanoTime();
        seedPost(signUp("tabs" + System.nanoTime()), title);
        MainActivity activity = start(null);
        ComposeHostView host = host(activity);
        String feed = waitFor(host, title);
        // The feed counts as loaded once the seeded title shows; the three header labels confirm
        // the feed screen itself is the one drawn.
        assertTrue(feed, feed.contains("\u6700\u65b0") && feed.contains("\u70ed\u5ea6") && feed.contains("\u5173\u6ce8"));
        // The bar's tabs are clicked by their icons: the feed header has a 消息 button too.
        assertTrue(host.click("Filled.PlayArrow"));
        assertTrue(waitFor(host, "\u91cd\u8bd5").contains("\u91cd\u8bd5"));
        assertTrue(host.click("Filled.Email"));
        String chats = waitFor(host, "\u5927\u5385");
        assertTrue(chats, chats.contains("\u770b\u770b\u8c01\u5728\u7ebf"));
        assertTrue(host.click("Filled.Person"));
        String me = waitFor(host, "\u90ae\u7bb1");
        assertTrue(me, me.contains("\u5bc6\u7801") && me.contains("\u6ce8\u518c\u65b0\u53f7"));
    }

    @Test
    public void dmNotificationOpensTheChatWithItsSenderAndBackReturnsToTheTab() throws Exception {
        String name = "peer" + System.nanoTime();
        String peerId = signUp(name).getJSONObject("user").getString("id");
        // The kind and senderId extras mirror a DM notification's intent; the test expects the
        // conversation with the newly signed-up user, not the chat list.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("kind", "dm").putExtra("senderId", peerId);
        MainActivity activity = start(intent);
        ComposeHostView host = host(activity);
        String chat = waitFor(host, name);
        assertTrue(chat, chat.contains(name));
        // The chat list's own label must be absent, proving the intent opened the conversation
        // directly rather than the list.
        assertFalse(chat, chat.contains("\u770b\u770b\u8c01\u5728\u7ebf"));
        activity.onBackPressed();
        String chats = waitFor(host, "\u770b\u770b\u8c01\u5728\u7ebf");
        // Back lands on the chats tab, not the feed, and the activity stays alive, so back is
        // handled inside the app rather than closing it.
        assertTrue(chats, chats.contains("\u5927\u5385") && !chats.contains("\u6700\u65b0"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void postCardOpensItsDetailAndBackReturnsToTheFeed() throws Exception {
        String title = "detail-post-" + System.nanoTime();
        seedPost(signUp("detail" + System.nanoTime()), title);
        MainActivity activity = start(null);
        ComposeHostView host = host(activity);
        waitFor(host, title);
        assertTrue(host.click(title));
        String detail = waitFor(host, "\u8bf4\u70b9\u4ec0\u4e48\u2026");
        assertTrue(detail, detail.contains("\u8bf4\u70b9\u4ec0\u4e48\u2026"));
        // A feed-only label must be gone, so the detail replaced the feed rather than drawing over
        // it.
        assertFalse(detail, detail.contains("\u70ed\u5ea6"));
        activity.onBackPressed();
        String feed = waitFor(host, "\u70ed\u5ea6");
        assertTrue(feed, feed.contains(title));
        assertFalse(activity.isFinishing());
    }

    /**
     * Controllers of every activity built in this test; as an instance field it starts empty for
     * each test, since JUnit makes a new instance per test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start(Intent intent) {
        started.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return started.get(started.size() - 1).get();
    }

    /** Ends the test's activities: a live root elsewhere would act on the next test's notification too. */
    @After
    public void destroy() {
        for (ActivityController<MainActivity> controller : started) {
            // setup left each activity resumed, so pause, stop and destroy run in the lifecycle
            // order Android expects from that state.
            controller.pause().stop().destroy();
        }
    }

    static ComposeHostView host(MainActivity activity) {
        // 100 ms of looper time lets the first composition run; the content view's first child is
        // then cast to ComposeHostView, so a different root view would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets the backend stand-in answer (up to 10 s) until the screen shows text; returns the screen. */
    static String waitFor(ComposeHostView host, String text) throws InterruptedException {
        // The deadline uses wall-clock time because the backend answers on real threads; each
        // round sleeps 20 ms for real and moves the looper 20 ms, so about 500 rounds fit in 10 s.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        while (!host.dump().contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // After the deadline the last dump is returned without failing, so each caller asserts on
        // the text itself.
        return host.dump();
    }

    /** Signs a new user up at the backend stand-in, as the app's sign-up does; returns the session JSON. */
    static JSONObject signUp(String name) throws Exception {
        JSONObject body = new JSONObject().put("email", name + "@example.com").put("password", "secret1")
                .put("data", new JSONObject().put("username", name));
        // A null token sends only the apikey header, as a client not signed in would.
        return call(BuildConfig.AUTH_URL + "/signup", null, body);
    }

    /** Stores a text post by the user of session. */
    static void seedPost(JSONObject session, String title) throws Exception {
        JSONObject row = new JSONObject().put("user_id", session.getJSONObject("user").getString("id")).put("title", title)
                .put("content", "body of " + title).put("category", "general");
        // The session's access token authorizes the insert as the same user whose id fills
        // user_id.
        call(BuildConfig.supabaseUrl + "/rest/v1/posts", session.getString("access_token"), row);
    }

    private static JSONObject call(String url, String token, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(url).header("apikey", BuildConfig.anonKey)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response and its body even when the assertion below
        // throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // A failing status fails the test with the response body as the message, so the
            // backend's error text shows up in the report.
            assertTrue(text, response.isSuccessful());
            // A body that is not a JSON object, such as an empty one or an array, turns into an
            // empty JSONObject; seedPost ignores the result, while signUp needs the session
            // object.
            return text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        }
    }
}
