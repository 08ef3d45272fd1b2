package cc.eldarel.glassdemo;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposableLambdaHolder;
import unnamed.ComposeHostView;
import unnamed.DmNotificationParser;
import unnamed.OpenChatRequest;
import unnamed.WindowStrategies;

/**
 * The start command: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * [-Dextras=kind=dm,senderId=u42]. Starts the Application and MainActivity under Robolectric and
 * prints what the start did and what the screen shows. Normal test runs leave it out (its name is
 * no *Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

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
