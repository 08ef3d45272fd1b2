// Stands in for androidx.activity's EdgeToEdge impl for API 26 and 27.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStrategy {

    /** Lays the window out behind the bars, colours them with the scrims and sets light bar icons. */
    public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(statusDark ? statusStyle.darkScrim : statusStyle.lightScrim);
        window.setNavigationBarColor(navigationDark ? navigationStyle.darkScrim : navigationStyle.lightScrim);
        WindowInsetsHelper insets = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerApi28(window);
        insets.setAppearanceLightStatusBars(!statusDark);
        insets.setAppearanceLightNavigationBars(!navigationDark);
    }

    /** Sets how the window lays out around a display cutout; before API 28 there is none to set. */
    public void apply(Window window) {
    }
}
