package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ComposeHostView;
import unnamed.MusicRepository;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    /** Frames come at the clock's pace, as on a device (the music wall asks for one every frame). */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static ComposeHostView start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void startShowsTabsAndEmptyDock() {
        String screen = start().dump();
        for (String tab : new String[] {"\u9996\u9875", "\u97f3\u4e50", "\u6d88\u606f", "\u6211"}) {
            assertTrue(screen, screen.contains(tab));
        }
        assertTrue(screen, screen.contains("\u8fd8\u6ca1\u9009\u6b4c"));
    }

    @Test
    public void clickingTabSelectsIt() {
        // No tracks, so the library is its empty state (the music wall animates every frame).
        MusicRepository.customTracks.clear();
        ComposeHostView host = start();
        assertEquals(1, count(host.dump(), "\u6700\u65b0"));
        assertTrue(host.click("\u97f3\u4e50"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The music tab's library replaces the feed and its 最新/热度/关注 pills.
        assertEquals(0, count(host.dump(), "\u6700\u65b0"));
    }
}
