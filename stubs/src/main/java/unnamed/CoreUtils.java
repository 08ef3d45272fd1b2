// Stands in for library helpers merged into one class (here Kotlin's coerceIn and androidx.lifecycle's ViewTreeLifecycleOwner.get).
package unnamed;

import android.view.View;

import cc.eldarel.glassdemo.R;

import kotlin.ranges.RangesKt;

public final class CoreUtils {

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The lifecycle owner tagged on the view or on the nearest parent that has one, else null. */
    public static Object findLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
