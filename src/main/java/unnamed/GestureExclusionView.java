package unnamed;

import android.graphics.Rect;

public class GestureExclusionView extends ViewBase {
    @Override
    public final void applyExclusion(GestureView view, int width, int height) {
        // Excludes the view's whole area, from 0,0 to width by height, from system gestures.
        view.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionView(int value) {
        super(value);
    }
}
