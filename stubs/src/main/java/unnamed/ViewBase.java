// Stand-in for Compose UI's PopupLayoutHelper: sets the popup view's system gesture exclusion rects.
package unnamed;

import android.view.View;

public abstract class ViewBase {
    public final int value;

    public ViewBase(int value) {
        this.value = value;
    }

    public abstract void applyExclusion(View view, int width, int height);
}
