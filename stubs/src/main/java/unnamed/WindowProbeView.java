// Stands in for androidx.activity's hidden decor view that re-applies the edge-to-edge styles.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class WindowProbeView extends View {
    public final Runnable task;

    public WindowProbeView(Runnable task, Context context) {
        super(context);
        this.task = task;
    }

    /** A change such as dark mode re-runs the task, so the bar styles follow it. */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        task.run();
    }
}
