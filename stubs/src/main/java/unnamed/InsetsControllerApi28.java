// Stands in for androidx.core's WindowInsetsControllerCompat.Impl below API 30.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi28 extends WindowInsetsHelper {
    public final Window window;

    public InsetsControllerApi28(Window window) {
        this.window = window;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // Sets only the flag; androidx, when light, also clears the translucent status window flag
        // and draws bar backgrounds.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
