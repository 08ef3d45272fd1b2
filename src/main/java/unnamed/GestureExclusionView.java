/*
 * Excludes the whole view from system gestures with a single rectangle from (0,0) to width by
 * height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public class GestureExclusionView extends ViewBase {
    @Override
    public final void applyExclusion(View view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionView(int value) {
        super(value);
    }
}
