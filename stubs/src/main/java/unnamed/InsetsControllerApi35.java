// Stands in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi30 {

    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
