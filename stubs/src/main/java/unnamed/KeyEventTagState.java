// Stands in for androidx.core ViewCompat's UnhandledKeyEventManager: a view's captured key state, the views by key code, and the last event seen.
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyEventTagState {
    public static final ArrayList viewsWithListeners = new ArrayList();

    public WeakHashMap<View, Boolean> state;
    public SparseArray<WeakReference<View>> pendingViews;
    public WeakReference lastEvent;
}
