package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import cc.eldarel.glassdemo.music.PlaybackService;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import unnamed.MetingBaseRegistry;
import unnamed.PlaybackState;
import unnamed.Track;

@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {

    static ComposeHostView start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Idles the main looper until the condition holds (the player loads on a worker thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static Track song(String id, String title) {
        String audio = MetingBaseRegistry.KNOWN_BASES.get(0) + "/?server=netease&id=" + id + "&type=url";
        return new Track("link-netease-" + id, title, "\u5c0f\u91ce", "", audio, 200, 1, false, true);
    }

    @Test
    public void playingStartsServiceAndDockShowsTitle() throws Exception {
        ComposeHostView host = start();
        List queue = Arrays.asList(song("1001", "\u6d77\u8fb9\u7684\u98ce"), song("1002", "\u591c\u884c\u5217\u8f66"));
        PlaybackState.playFrom(host.getContext(), queue, (Track) queue.get(0));
        await(PlaybackState::isPlaying);
        shadowOf(Looper.getMainLooper()).idle();
        String screen = host.dump();
        assertTrue(screen, screen.contains("\u6d77\u8fb9\u7684\u98ce"));
        assertTrue(screen, screen.contains("\u6682\u505c"));
        assertEquals(2000L, PlaybackState.duration.get());
        assertEquals(PlaybackService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
