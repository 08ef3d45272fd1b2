// Stands in for library helpers merged into one class (here Kotlin's coerceIn and androidx.lifecycle's view-tree owner lookup).
package unnamed;

import android.view.View;

import cc.eldarel.glassdemo.R;

import kotlin.ranges.RangesKt;

public final class CoreUtils {

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under id on the view or on the nearest parent that has one, else null. */
    public static Object findTag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
