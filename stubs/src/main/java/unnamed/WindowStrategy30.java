// Stands in for androidx.activity's EdgeToEdge impl for API 30.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowStrategy30 extends WindowStrategy29 {

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
