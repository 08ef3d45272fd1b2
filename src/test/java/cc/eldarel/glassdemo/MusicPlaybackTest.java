package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import backend.Backend;
import cc.eldarel.glassdemo.music.PlaybackService;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AudioPlayer;
import unnamed.AuthManager;
import unnamed.ComposeHostView;
import unnamed.HttpClientConfig;
import unnamed.LinkImportSection;
import unnamed.MetingBaseRegistry;
import unnamed.MusicRepository;
import unnamed.PlayMode;
import unnamed.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {

    @Before
    public void freshStart() {
        pauseFrames();
        restart();
    }

    /** The music wall draws a frame after each frame: they run only as the looper's clock moves (16 ms each). */
    static void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void cleanUp() {
        forget();
        Backend.setMetingRegionDown("/meting", false);
        Backend.setMetingRegionDown("/meting-b", false);
    }

    /** Forgets the in-memory state, as a new process would, and starts the app again. */
    static void restart() {
        forget();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Forgets the in-memory music and session state. */
    static void forget() {
        AudioPlayer player = PlaybackState.player;
        if (player != null) {
            player.release();
        }
        PlaybackState.player = null;
        PlaybackState.currentUrl = null;
        PlaybackState.track.setValue(null);
        PlaybackState.playing.setValue(Boolean.FALSE);
        PlaybackState.errorMessage.setValue(null);
        PlaybackState.queueState.setValue(Collections.emptyList());
        PlaybackState.playMode.setValue(PlayMode.LIST);
        PlaybackState.initialized = false;
        MusicRepository.prefs = null;
        MusicRepository.customTracks.clear();
        MusicRepository.favouriteIds.clear();
        MusicRepository.recommendedTracks.clear();
        HttpClientConfig.baseUrl = MetingBaseRegistry.KNOWN_BASES.get(0);
        AuthManager.prefs = null;
        AuthManager.sessionState.setValue(null);
    }

    /** Lets the worker threads (the backend stand-in, the player's load) answer, up to 10 s, until the screen shows text. */
    static String waitFor(ComposeHostView host, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        frame();
        while (!host.dump().contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            frame();
        }
        return host.dump();
    }

    /** Runs the main looper one frame on. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Starts MainActivity on the 音乐 tab. */
    static ComposeHostView openMusic() throws InterruptedException {
        ComposeHostView host = RootNavigationTest.host(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(host, "Filled.PlayArrow");
        assertTrue(host.click("Filled.PlayArrow"));
        waitFor(host, LinkImportSection.BUTTON_LABEL);
        return host;
    }

    /** Pastes a link into the import field and imports it; returns the screen once the status shows text. */
    static String importLink(ComposeHostView host, String link, String expected) throws InterruptedException {
        assertTrue(host.type(LinkImportSection.FIELD_LABEL, link));
        frame();
        assertTrue(host.click(LinkImportSection.BUTTON_LABEL));
        String screen = waitFor(host, expected);
        assertTrue(screen, screen.contains(expected));
        return screen;
    }

    @Test
    public void tappingTrackPlaysThroughServiceAndMovesThroughQueue() throws Exception {
        ComposeHostView host = openMusic();
        importLink(host, "https://music.163.com/#/playlist?id=9001", "\u52a0\u5165 3 \u9996");
        waitFor(host, "[\u6d77\u8fb9\u7684\u98ce]");
        assertTrue(host.click("\u6d77\u8fb9\u7684\u98ce"));
        String screen = waitFor(host, "\u6682\u505c");
        assertTrue(screen, screen.contains("\u6682\u505c") && screen.contains("\u6d77\u8fb9\u7684\u98ce"));
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());
        assertEquals(2000L, PlaybackState.duration.get());

        assertTrue(host.click("\u4e0b\u4e00\u9996"));
        assertTrue(waitFor(host, "\u6682\u505c").contains("\u591c\u884c\u5217\u8f66"));
        assertTrue(host.click("\u4e0a\u4e00\u9996"));
        assertTrue(waitFor(host, "\u6682\u505c").contains("\u6d77\u8fb9\u7684\u98ce"));
        // The list mode goes on to the next track when one ends; a seek moves the position.
        PlaybackState.seekTo(1500L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("\u591c\u884c\u5217\u8f66", PlaybackState.currentTrack().title);
        String last = PlaybackState.currentTrackId();
        // The tracks played are the play history, the last first, kept for the next start.
        restart();
        assertEquals(last, MusicRepository.recommendedTracks.get(0));
        assertEquals(2, MusicRepository.recommendedTracks.size());
    }

    @Test
    public void dockCardOpensFullPlayerWithTrackNextAndTime() throws Exception {
        ComposeHostView host = openMusic();
        importLink(host, "https://music.163.com/#/playlist?id=9001", "\u52a0\u5165 3 \u9996");
        waitFor(host, "[\u6d77\u8fb9\u7684\u98ce]");
        assertTrue(host.click("\u6d77\u8fb9\u7684\u98ce"));
        waitFor(host, "\u6682\u505c");
        // The dock's card (its artist line) opens the status panel with the full player.
        assertTrue(host.click("\u5c0f\u91ce"));
        String panel = waitFor(host, "\u5173\u95ed");
        assertTrue(panel, panel.contains("[\u5173\u95ed]") && panel.contains("\u4e0b\u4e00\u9996 \u00b7 \u591c\u884c\u5217\u8f66") && panel.contains("00:02"));
        // The repeat button steps the mode on and keeps it; repeating one track previews the same track.
        assertTrue(host.click("\u5217\u8868\u5faa\u73af"));
        assertTrue(waitFor(host, "\u5355\u66f2\u5faa\u73af").contains("\u4e0b\u4e00\u9996 \u00b7 \u6d77\u8fb9\u7684\u98ce"));
        assertEquals("ONE", MusicRepository.prefs.getString("music-play-mode-v1", null));
        assertTrue(host.click("\u5173\u95ed"));
        frame();
        assertFalse(host.dump().contains("[\u5173\u95ed]"));
    }

    @Test
    public void failedRegionIsRetriedOnTheOtherBaseThenReported() throws Exception {
        ComposeHostView host = openMusic();
        importLink(host, "https://music.163.com/#/song?id=1001", "\u52a0\u5165 1 \u9996");
        String other = MetingBaseRegistry.KNOWN_BASES.get(1);
        Backend.setMetingRegionDown("/meting", true);
        waitFor(host, "[\u6d77\u8fb9\u7684\u98ce]");
        assertTrue(host.click("\u6d77\u8fb9\u7684\u98ce"));
        waitFor(host, "\u6682\u505c");
        assertTrue(PlaybackState.currentUrl, PlaybackState.currentUrl.startsWith(other + "/?"));
        assertEquals(other, HttpClientConfig.baseUrl);
        assertEquals(other, new JSONObject(MusicRepository.prefs.getString("music-meting-base-v2", null)).getString("base"));

        Backend.setMetingRegionDown("/meting-b", true);
        assertTrue(host.click("\u4e0b\u4e00\u9996"));
        for (int i = 0; i < 250 && PlaybackState.errorMessage.getValue() == null; i++) {
            Thread.sleep(20);
            frame();
        }
        // No region is left to try: the error is reported and playback stops.
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", PlaybackState.errorMessage.getValue());
        assertFalse(PlaybackState.isPlaying());
    }
}
