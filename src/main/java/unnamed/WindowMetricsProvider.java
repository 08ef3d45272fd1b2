/*
 * Supplies window bounds through the current window metrics of WindowManager, which Android offers
 * from API level 30. computeWindowBounds pairs the bounds of a context's window with the display
 * density. getDisplayBoundsWithNav returns the bounds of an activity's current window as they are.
 * Two separate shared instances exist, and neither holds state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements BoundsProvider, ActivityBoundsProvider {
    public static final WindowMetricsProvider INSTANCE_A = new WindowMetricsProvider();
    public static final WindowMetricsProvider INSTANCE_B = new WindowMetricsProvider();

    @Override
    public WindowBounds computeWindowBounds(Context context, DensityCompat config) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Density is read from the context's resources and stored alongside the bounds.
        float density = context.getResources().getDisplayMetrics().density;
        // requireNonNull makes a missing bounds rectangle fail here with a NullPointerException
        // instead of later.
        return new WindowBounds(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getDisplayBoundsWithNav(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
