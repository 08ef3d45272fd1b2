// Stands in for androidx.activity's EdgeToEdge impl for API 29.
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStrategy29 extends WindowStrategy28 {

    /** From API 29 the system draws the navigation bar scrim, so both bars stay transparent. */
    @Override
    public void apply(BarStyle statusStyle, BarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        super.apply(statusStyle, navigationStyle, window, view, statusDark, navigationDark);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
