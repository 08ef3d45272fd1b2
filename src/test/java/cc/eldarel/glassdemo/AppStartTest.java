/*
 * Checks that GlassDemoApp.onCreate brings back what an earlier run saved. The test writes music,
 * auth, feed-cache and chat preferences, partly through the stores' own save methods and partly by
 * hand. It then clears the in-memory fields to their empty start values, calls onCreate and
 * asserts each store's restored state. The assertions also expect onCreate to install
 * CrashLogHandler as the default handler and to create a high-importance "messages" notification
 * channel.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGlobals;
import unnamed.AuthManager;
import unnamed.ChatStore;
import unnamed.CrashLogHandler;
import unnamed.FeedStore;
import unnamed.HttpClientConfig;
import unnamed.MetingBaseRegistry;
import unnamed.MusicRepository;
import unnamed.MusicSource;
import unnamed.Session;
import unnamed.Track;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void onCreateRestoresSavedState() throws Exception {
        GlassDemoApp app = (GlassDemoApp) RuntimeEnvironment.getApplication();
        // The save calls below run while prefs points at "music-store". The assertions after
        // onCreate expect to read the same values back.
        SharedPreferences music = app.getSharedPreferences("music-store", Context.MODE_PRIVATE);
        MusicRepository.prefs = music;
        MusicRepository.saveStringList("music-favourites-v1", Arrays.asList("f1", "f2"));
        MusicRepository.saveStringList("music-history-v1", Arrays.asList("h1"));
        MusicRepository.customTracks.add(new Track("t1", "Song", "Artist", "", "https://a/1.mp3", 120, 2, false, true));
        // This track's id is blank. Only t1 is expected after onCreate, so a track with a blank id
        // does not survive the round trip.
        MusicRepository.customTracks.add(new Track(" ", "Blank", "", "", "", 200, 1, true, true));
        MusicRepository.INSTANCE.saveCustomTracks();
        MusicRepository.INSTANCE.setSource(MusicSource.MINE);
        String base = MetingBaseRegistry.KNOWN_BASES.get(0);
        MusicRepository.saveMetingBase(base);
        // The avatar is stored as JSON null, and the restored Session is expected to carry a plain
        // null in its place.
        app.getSharedPreferences("auth-store", Context.MODE_PRIVATE).edit().putString("session-v1", new JSONObject()
                .put("access_token", "at").put("refresh_token", "rt").put("expires_at", 99L)
                .put("id", "u1").put("email", "a@b.c").put("name", "Ann").put("avatar", JSONObject.NULL).toString()).commit();
        // This writes a cache at version 3 with one page. After onCreate the test expects version
        // 4 and feed_0 removed.
        app.getSharedPreferences("feed-cache", Context.MODE_PRIVATE).edit().putInt("version", 3).putString("feed_0", "[]").commit();
        ChatStore.prefs = app.getSharedPreferences("chat-view", Context.MODE_PRIVATE);
        ChatStore.dateRailVisible.setValue(true);
        ChatStore.INSTANCE.saveDisplayPrefs();
        // The hidden DM keys are written straight into the preferences, not through a store
        // method.
        ChatStore.prefs.edit().putStringSet("hidden-dms-v1", new HashSet<>(Arrays.asList("dm-x"))).commit();
        // Forget the in-memory state, as a new process would start.
        AppGlobals.crashLogPrefs = null; MusicRepository.prefs = null; MusicRepository.customTracks.clear();
        // Each field is set to a value different from the saved one, so the assertions after
        // onCreate can only pass if onCreate restored the saved value.
        MusicRepository.source.setValue(MusicSource.FEATURED); HttpClientConfig.baseUrl = "http://localhost:1/old";
        AuthManager.prefs = null; FeedStore.prefs = null; ChatStore.prefs = null; ChatStore.dateRailVisible.setValue(false);
        app.onCreate();
        assertEquals(Arrays.asList("f1", "f2"), MusicRepository.favouriteIds);
        // The ids saved under the history key are expected to appear in recommendedTracks.
        assertEquals(Arrays.asList("h1"), MusicRepository.recommendedTracks);
        assertEquals(1, MusicRepository.customTracks.size());
        Track track = MusicRepository.customTracks.get(0);
        assertEquals("t1", track.id); assertEquals(2, track.span); assertFalse(track.local);
        assertEquals(MusicSource.MINE, MusicRepository.source.getValue());
        // The base URL has to come back as the saved Meting base, not the unreachable localhost
        // value set above.
        assertEquals(base, HttpClientConfig.baseUrl);
        assertEquals(new Session("u1", "a@b.c", "Ann", null), AuthManager.sessionState.getValue());
        assertEquals("rt", AuthManager.refreshToken); assertEquals(99L, AuthManager.expiresAt);
        // FeedStore.prefs is non-null here only because onCreate assigned it.
        assertEquals(4, FeedStore.prefs.getInt("version", 0)); assertNull(FeedStore.prefs.getString("feed_0", null));
        assertEquals(true, ChatStore.dateRailVisible.getValue());
        assertEquals(new HashSet<>(Arrays.asList("dm-x")), ChatStore.hiddenKeys);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashLogHandler);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("messages");
        // The channel's name is compared with a fixed literal, and its importance must be
        // IMPORTANCE_HIGH.
        assertEquals("消息", channel.getName()); assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
