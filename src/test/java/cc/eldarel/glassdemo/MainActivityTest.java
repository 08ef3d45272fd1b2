/*
 * Robolectric tests of MainActivity's start and its volume-key handling, plus the parsing of DM
 * notification extras. The first test checks that creating the activity applies WindowStrategy35
 * and leaves exactly one WindowProbeView on the decor, even after a second onCreate. It also
 * checks that the content is a ComposeHostView whose lambda holds the activity. The volume tests
 * check that each key moves STREAM_MUSIC by one step and updates VolumeOverlay, while a
 * fixed-volume device is left to the system's default handling. VolumeOverlay and the parser keep
 * static state, so the tests compare against values read before acting.
 */
package cc.eldarel.glassdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

import unnamed.ActivityContent;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeHostView;
import unnamed.DmNotificationParser;
import unnamed.OpenChatRequest;
import unnamed.VolumeOverlay;
import unnamed.WindowProbeView;
import unnamed.WindowStrategies;
import unnamed.WindowStrategy35;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startAppliesWindowStrategyOnceAndSetsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second create on the same decor view adds no second probe and only replaces the content.
        activity.onCreate(null);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(WindowStrategies.current instanceof WindowStrategy35);
        // The window strategy is expected to let content extend into the display cutout on every
        // edge.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // A status bar colour of 0 is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        int probes = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof WindowProbeView) {
                probes++;
                // Each probe is tagged with the active strategy, so the probe count also shows
                // which strategy the view belongs to.
                assertSame(WindowStrategies.current, child.getTag());
            }
        }
        assertEquals(1, probes);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // Unwraps the host's content down to the ActivityContent block, which must hold this exact
        // activity instance.
        ComposableLambdaHolder lambda = (ComposableLambdaHolder) ((ComposeHostView) content.getChildAt(0)).content;
        assertSame(activity, ((ActivityContent) lambda.block).activity);
        // The decor carries the activity as its lifecycle owner and saved-state owner, which the
        // Compose host looks up through the view tree.
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));
        // The hardware keys are tied to the music stream, the same stream the key tests change.
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    @Test
    public void volumeKeysChangeMusicVolumeAndShowOverlay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting at 3 means one press of volume up should leave 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // showCount is static and shared by every test, so the check compares with the count read
        // here, not with 0.
        int shows = VolumeOverlay.showCount.get();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The level is the volume divided by the maximum: with a maximum of 15 it would be 4/15,
        // about 0.2667.
        assertEquals(4f / max, VolumeOverlay.level.getFloat(), 1e-6f);
        assertEquals(Boolean.TRUE, VolumeOverlay.visible.getValue());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(3f / max, VolumeOverlay.level.getFloat(), 1e-6f);
        // Each key press raises showCount by one, even though the second press lands back on an
        // earlier level.
        assertEquals(shows + 2, VolumeOverlay.showCount.get());
    }

    @Test
    public void volumeKeyShowsHudWithNewLevel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting one step below the maximum means volume up reaches the top; the screen should
        // then show the VolumeHigh icon.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Running the main looper's pending work lets the composition pick up the new overlay
        // state before dump reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.dump().contains("[VolumeHigh]"));
        // Starting at 2 means volume down leaves 1, and the screen should then show the VolumeLow
        // icon.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.dump().contains("[VolumeLow]"));
    }

    /**
     * Replaces AudioManager for one test only, so that it reports a device whose volume cannot be
     * changed.
     */
    @Implements(AudioManager.class)
    public static class FixedVolumeAudioManager extends ShadowAudioManager {
        @Implementation
        protected boolean isVolumeFixed() {
            return true;
        }
    }

    @Test
    @Config(shadows = FixedVolumeAudioManager.class)
    public void fixedVolumeFallsThroughToDefaultHandling() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        int shows = VolumeOverlay.showCount.get();
        // On a fixed-volume device onKeyDown returns false, which hands the key to the default
        // handling. The volume and showCount must both stay unchanged.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(shows, VolumeOverlay.showCount.get());
    }

    @Test
    public void dmNotificationExtrasSetPendingTarget() {
        // The root acts on the pending target at once (RootNavigationTest); here only the parsing of the extras.
        Bundle extras = new Bundle();
        extras.putString("kind", "dm");
        extras.putString("senderId", "u7");
        DmNotificationParser.parseNotification(extras);
        assertEquals("u7", ((OpenChatRequest) DmNotificationParser.notificationState.getValue()).userId);
        // A sender id that is only whitespace is expected to clear the pending target rather than
        // keep u7.
        extras.putString("senderId", " ");
        DmNotificationParser.parseNotification(extras);
        assertNull(DmNotificationParser.notificationState.getValue());
    }
}
