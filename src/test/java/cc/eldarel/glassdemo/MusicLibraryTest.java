/*
 * Robolectric tests that the music library survives a simulated process restart: a featured track
 * plays from the start, a like and its removal are saved, and the queue and play mode come back at
 * the next start. Each test leans on MusicPlaybackTest's helpers. Frames are paused and the app
 * restarted before each test, and the in-memory state is forgotten after it, so anything seen
 * after a restart must have been reloaded from storage. openPlayer is called again after each
 * restart because openMusic builds a new activity each time.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import unnamed.MusicRepository;
import unnamed.PlayMode;
import unnamed.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Before
    public void freshStart() {
        MusicPlaybackTest.pauseFrames();
        MusicPlaybackTest.restart();
    }

    @After
    public void cleanUp() {
        MusicPlaybackTest.forget();
    }

    /** Imports the playlist, plays its second track and opens the full player from the dock. */
    private static ComposeHostView openPlayer() throws InterruptedException {
        ComposeHostView host = MusicPlaybackTest.openMusic();
        // The import runs only when the first imported track is not on screen yet, so the same
        // helper works on a fresh library and after a restart that reloaded the imported tracks.
        if (!host.dump().contains("[\u6d77\u8fb9\u7684\u98ce]")) {
            MusicPlaybackTest.importLink(host, "https://music.163.com/#/playlist?id=9001", "\u52a0\u5165 3 \u9996");
        }
        MusicPlaybackTest.waitFor(host, "[\u6d77\u8fb9\u7684\u98ce]");
        assertTrue(host.click("\u6d77\u8fb9\u7684\u98ce"));
        MusicPlaybackTest.waitFor(host, "\u6682\u505c");
        // The dock card's artist line opens the full player, and the wait for the close label
        // below confirms the panel is open before the caller acts on it.
        assertTrue(host.click("\u5c0f\u91ce"));
        MusicPlaybackTest.waitFor(host, "\u5173\u95ed");
        return host;
    }

    @Test
    public void featuredTracksShowFromTheStartAndPlay() throws Exception {
        ComposeHostView host = MusicPlaybackTest.openMusic();
        String screen = MusicPlaybackTest.waitFor(host, "\u7eb8\u98de\u673a");
        // Both featured tracks must be listed before anything was imported, so they come with the
        // library itself.
        assertTrue(screen, screen.contains("[\u661f\u6cb3\u6f2b\u6b65]") && screen.contains("[\u7eb8\u98de\u673a]"));
        assertTrue(host.click("\u661f\u6cb3\u6f2b\u6b65"));
        screen = MusicPlaybackTest.waitFor(host, "\u6682\u505c");
        assertTrue(screen, screen.contains("\u6682\u505c") && screen.contains("\u665a\u98ce"));
        // The Meting stand-in served the featured track's audio (its two seconds).
        assertEquals(2000L, PlaybackState.duration.get());
    }

    @Test
    public void likeAndUnlikeAreKeptAcrossRestart() throws Exception {
        ComposeHostView host = openPlayer();
        assertTrue(host.click("\u559c\u6b22"));
        // The like button is replaced by its opposite label, which shows the like took effect
        // before the restart reads what was saved.
        assertTrue(MusicPlaybackTest.waitFor(host, "\u53d6\u6d88\u559c\u6b22").contains("[\u53d6\u6d88\u559c\u6b22]"));

        MusicPlaybackTest.restart();
        // restart cleared favouriteIds in memory, so exactly one id here proves onCreate reloaded
        // the like from storage.
        assertTrue(MusicRepository.favouriteIds.toString(), MusicRepository.favouriteIds.size() == 1);
        host = openPlayer();
        assertTrue(host.dump().contains("[\u53d6\u6d88\u559c\u6b22]"));
        assertTrue(host.click("\u53d6\u6d88\u559c\u6b22"));
        // One frame lets the unlike run before restart wipes memory, and the empty set after
        // restart shows the removal was stored too.
        MusicPlaybackTest.frame();

        MusicPlaybackTest.restart();
        assertTrue(MusicRepository.favouriteIds.isEmpty());
    }

    @Test
    public void queueAndPlayModeAreRestoredAtTheNextStart() throws Exception {
        ComposeHostView host = openPlayer();
        // The repeat button steps the mode on from list repeat; the wait for the next label
        // confirms the change, which assertion below reads as PlayMode.ONE.
        assertTrue(host.click("\u5217\u8868\u5faa\u73af"));
        MusicPlaybackTest.waitFor(host, "\u5355\u66f2\u5faa\u73af");

        MusicPlaybackTest.restart();
        // No track is tapped after this restart, so the queue and mode checked below can only come
        // from what startup restored.
        host = MusicPlaybackTest.openMusic();
        MusicPlaybackTest.waitFor(host, "\u7eb8\u98de\u673a");
        // Before any track is tapped, the library (3 imported, 2 featured) is the queue and the saved mode is back.
        assertEquals(5, PlaybackState.getQueue().size());
        assertEquals(PlayMode.ONE, PlaybackState.currentPlayMode());
    }
}
