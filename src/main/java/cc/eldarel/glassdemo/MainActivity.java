/*
 * Hosts the app's Compose UI and sends hardware volume keys to the music stream, showing the level
 * in an on-screen overlay. onCreate picks and caches an SDK-specific window strategy, adds a
 * hidden probe view to the decor view, and applies the bar styles before calling super.onCreate.
 * It then parses any direct-message notification extras and attaches the Compose content, reusing
 * a host view that is already present. onNewIntent repeats the notification parsing for intents
 * delivered to the running activity.
 */
package cc.eldarel.glassdemo;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.MutableState;

import kotlin.Result;

import unnamed.ActivityContent;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeHostView;
import unnamed.CoreUtils;
import unnamed.DeferredTask;
import unnamed.DmNotificationParser;
import unnamed.FloatState;
import unnamed.IntState;
import unnamed.SavedStateOwnerLookup;
import unnamed.ValueConverter;
import unnamed.ViewModelOwnerLookup;
import unnamed.VolumeOverlay;
import unnamed.WindowProbeView;
import unnamed.WindowStrategies;
import unnamed.WindowStrategy;
import unnamed.WindowStrategy28;
import unnamed.WindowStrategy29;
import unnamed.WindowStrategy30;
import unnamed.WindowStrategy35;
import unnamed.WrapParams;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle states) {
        // Both bar styles use a ValueConverter built with 27. transparentStyle has zero light and
        // dark colours, while scrimStyle takes the shared scrim colours.
        ValueConverter transparentCheck = new ValueConverter(27);
        BarStyle transparentStyle = new BarStyle(0, 0, transparentCheck);
        int scrimColor = WindowStrategies.scrimColor;
        int darkScrimColor = WindowStrategies.darkScrimColor;
        ValueConverter scrimCheck = new ValueConverter(27);
        BarStyle scrimStyle = new BarStyle(scrimColor, darkScrimColor, scrimCheck);
        View decorView = getWindow().getDecorView();
        WindowStrategy strategy = WindowStrategies.current;
        // The strategy is chosen once per process and cached in WindowStrategies.current. For
        // example, on SDK 31 the first check fails and WindowStrategy30 is picked.
        if (strategy == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                strategy = new WindowStrategy35();
            } else if (sdk >= 30) {
                strategy = new WindowStrategy30();
            } else if (sdk >= 29) {
                strategy = new WindowStrategy29();
            } else if (sdk >= 28) {
                strategy = new WindowStrategy28();
            } else {
                strategy = new WindowStrategy();
            }
            WindowStrategies.current = strategy;
        }
        DeferredTask task = new DeferredTask(strategy, transparentStyle, scrimStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // A hidden probe view tagged with the strategy is added once per decor view
        int i = 0;
        while (true) {
            // If the scan reaches the end of the children without finding a strategy-tagged view,
            // no probe exists yet. One is added, hidden with visibility 8 (View.GONE) and marked
            // not to draw.
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View probe = new WindowProbeView(task, context);
                probe.setTag(strategy);
                probe.setVisibility(8);
                probe.setWillNotDraw(true);
                group.addView(probe);
                break;
            }
            int next = i + 1;
            View child = group.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child tagged with a WindowStrategy stops the scan, so a repeated onCreate on the
            // same decor view adds no second probe.
            if (child.getTag() instanceof WindowStrategy) {
                break;
            }
            i = next;
        }
        // The task is handed to the probe and is also run once here. The window strategy is
        // applied before super.onCreate.
        task.run();
        Window window = getWindow();
        strategy.apply(window);
        super.onCreate(states);
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust music volume
        // while this activity is in front.
        setVolumeControlStream(3);
        MutableState pendingDmGroupIndex = DmNotificationParser.notificationState;
        Intent intent = getIntent();
        // Extras from a launching notification are parsed here; a null intent passes null extras.
        DmNotificationParser.parseNotification(intent != null ? intent.getExtras() : null);
        ActivityContent activityContent = new ActivityContent(this, 0);
        ComposableLambdaHolder content = new ComposableLambdaHolder(-1539740836, true, activityContent);
        ViewGroup.LayoutParams wrapParams = WrapParams.WRAP_PARAMS;
        // If the content frame already holds a ComposeHostView, only its content is replaced. The
        // owner tags and setContentView are then skipped.
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingComposeView;
        if (existingChild instanceof ComposeHostView) {
            existingComposeView = (ComposeHostView) existingChild;
        } else {
            existingComposeView = null;
        }
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View ownerDecorView = getWindow().getDecorView();
        // The decor view is tagged with this activity under each of the three tag keys only where
        // the matching lookup finds no owner, so existing owners are kept.
        if (CoreUtils.findLifecycleOwner(ownerDecorView) == null) {
            ownerDecorView.setTag(2131034236, this);
        }
        if (ViewModelOwnerLookup.find(ownerDecorView) == null) {
            ownerDecorView.setTag(2131034240, this);
        }
        if (SavedStateOwnerLookup.find(ownerDecorView) == null) {
            ownerDecorView.setTag(2131034239, this);
        }
        setContentView(composeView, WrapParams.WRAP_PARAMS);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes 24 and 25 are volume up and volume down. All other keys go to the default
        // handling.
        if (keyCode == 24 || keyCode == 25) {

            boolean increase = keyCode == 24;

            AudioManager audioManager = getSystemService(AudioManager.class);
            Float level = null;
            Object result = null;
            // On fixed-volume devices the adjustment is skipped and result stays null, so the key
            // falls through to the default handling.
            if (audioManager != null && !audioManager.isVolumeFixed()) {
                int direction = increase ? 1 : -1;
                Object attempt;
                try {
                    // Adjusts by one step with flags 0, then reads the new level as a fraction.
                    // For example, volume 7 of a maximum of 15 gives about 0.47; a maximum of 0 or
                    // less gives 0.
                    audioManager.adjustStreamVolume(3, direction, 0);
                    int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                    attempt = streamMaxVolume <= 0 ? 0.0F
                            : CoreUtils.clamp((float) audioManager.getStreamVolume(3) / streamMaxVolume, 0.0F, 1.0F);
                } catch (Throwable e) {
                    attempt = new Result.Failure(e);
                }
                // Any exception from the audio calls becomes a Failure, which leaves level null so
                // the key is not consumed.
                if (!(attempt instanceof Result.Failure)) {
                    result = attempt;
                }
                level = (Float) result;
                result = level;
            }

            // The key is consumed only when the music stream volume could be changed
            if (result != null) {
                FloatState overlayLevel = VolumeOverlay.level;
                float clamped = CoreUtils.clamp(level, 0.0F, 1.0F);
                // The overlay shows the clamped level. showCount rises on every press, so it still
                // changes when the level stays the same, such as repeated presses at full volume.
                VolumeOverlay.level.set(clamped);
                VolumeOverlay.visible.setValue(Boolean.TRUE);
                IntState showCount = VolumeOverlay.showCount;
                showCount.set(showCount.get() + 1);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Volume key releases are consumed whenever the volume is adjustable, even if the
        // adjustment on key down failed.
        if (keyCode == 24 || keyCode == 25) {
            AudioManager audioManager = getSystemService(AudioManager.class);
            if (audioManager != null ? !audioManager.isVolumeFixed() : false) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. Its extras are parsed the same
        // way as at launch.
        this.setIntent(intent);
        MutableState pendingGroupIndex = DmNotificationParser.notificationState;
        DmNotificationParser.parseNotification(intent.getExtras());
    }

    public static final int ZERO = 0;
}
