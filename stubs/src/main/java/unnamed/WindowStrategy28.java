// Stands in for androidx.activity's EdgeToEdge impl for API 28.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowStrategy28 extends WindowStrategy {

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
