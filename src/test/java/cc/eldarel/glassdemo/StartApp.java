package cc.eldarel.glassdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import okhttp3.WebSocket;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposableLambdaHolder;
import unnamed.ComposeHostView;
import unnamed.DmNotificationParser;
import unnamed.OpenChatRequest;
import unnamed.OtherUser;
import unnamed.WindowStrategies;

/**
 * The start command: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dextras=kind=dm,senderId=u42] [-Dsteps='click:LABEL|type:FIELD=TEXT|back|key:up|key:down|scroll|pull:PX|wait:MS|other:NAME|other:leave'].
 * Starts the Application and MainActivity under Robolectric and prints what the start did and what
 * the screen shows, then runs the steps in order (separated by |, so a label may hold commas and
 * spaces) and prints the node tree after each. Normal test runs leave it out (its name is no *Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The presence socket of the second user that other:NAME signs up. */
    private static WebSocket other;

    /** Frames come at the clock's pace, as on a device (the music wall asks for one every frame). */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in (stubs/backend): " + System.getProperty("glassdemo.backend"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " created");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        System.out.println("Intent extras: " + intent.getExtras());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("MainActivity: created, started, resumed");
        System.out.println("  window strategy: " + WindowStrategies.current.getClass().getSimpleName()
                + " (cutout mode " + activity.getWindow().getAttributes().layoutInDisplayCutoutMode + ")");
        System.out.println("  volume control stream: " + activity.getVolumeControlStream() + " (3 = music)");
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("  content: " + ((ComposableLambdaHolder) host.content).block.getClass().getSimpleName());
        Object pending = DmNotificationParser.notificationState.getValue();
        System.out.println("  pending DM target: " + (pending instanceof OpenChatRequest ? "chat with " + ((OpenChatRequest) pending).userId
                : pending == null ? "none" : pending.getClass().getSimpleName()));
        System.out.println("Screen:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("Compose nodes:");
        System.out.print(host.dump().isEmpty() ? "  (none yet)\n" : host.dump());
        String steps = System.getProperty("steps", "");
        int number = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\|")) {
            number++;
            System.out.println("Step " + number + ": " + step + " -> " + run(activity, host, step));
            System.out.print(host.dump());
        }
    }

    /** Runs one step and idles the main looper; says what happened. */
    private static String run(MainActivity activity, ComposeHostView host, String step) throws InterruptedException {
        String result;
        if (step.startsWith("click:")) {
            result = host.click(step.substring(6)) ? "clicked" : "nothing to click shows that";
        } else if (step.startsWith("type:") && step.contains("=")) {
            String field = step.substring(5, step.indexOf('='));
            result = host.type(field, step.substring(step.indexOf('=') + 1)) ? "typed" : "no field shows that";
        } else if (step.equals("back")) {
            activity.onBackPressed();
            result = activity.isFinishing() ? "the activity finishes" : "back";
        } else if (step.equals("key:up") || step.equals("key:down")) {
            int code = step.equals("key:up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN;
            boolean handled = activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
            result = handled ? "handled" : "not handled";
        } else if (step.equals("scroll")) {
            result = host.scrollToEnd() ? "scrolled to the end" : "no list shows";
        } else if (step.startsWith("pull:")) {
            result = host.pull(Float.parseFloat(step.substring(5))) ? "pulled" : "nothing to pull";
        } else if (step.startsWith("wait:")) {
            // The backend stand-in answers on other threads: time passes for real, and the main looper runs meanwhile.
            long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
            while (System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            result = "waited";
        } else if (step.equals("other:leave")) {
            result = other != null && other.close(1000, null) ? "the second user's socket closed" : "no second user's socket";
        } else if (step.startsWith("other:")) {
            // A second user of the stand-in, signed up and verified over its HTTP API, opens its presence socket.
            OtherUser user = new OtherUser(step.substring(6));
            other = user.connect();
            result = "second user " + user.getName() + " connected";
        } else {
            return "unknown step (click:LABEL, type:FIELD=TEXT, back, key:up, key:down, scroll, pull:PX, wait:MS, other:NAME, other:leave)";
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return result;
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            line += " @" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view.getVisibility() != View.VISIBLE) {
            line += view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        }
        if (view.getTag() != null) {
            line += " tag=" + view.getTag().getClass().getSimpleName();
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
