/*
 * Handles unhandled key events below API 28. For each view it records the last event seen and a
 * map from key codes to views, then dispatches to the key-override listeners stored on the mapped
 * view. All of this state lives in view tags, so each view passed in keeps its own record between
 * calls.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import cc.eldarel.glassdemo.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class KeyDispatchUtil {
    public static final int DEFAULT_STATE;

    /**
     * Returns true when the key code maps to a view that is collected, detached or has no override
     * listeners. It returns false in every other case, including after dispatching to a listener.
     */
    public static boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        // Only handled here below API 28
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList viewsWithListeners = KeyEventTagState.viewsWithListeners;
        // The per-view state is kept in a view tag and created with all fields empty on the first
        // event.
        KeyEventTagState keyEventTagState = (KeyEventTagState) view.getTag(R.id.indication_bars);
        if (keyEventTagState == null) {
            keyEventTagState = new KeyEventTagState();
            keyEventTagState.state = null;
            keyEventTagState.pendingViews = null;
            keyEventTagState.lastEvent = null;
            view.setTag(R.id.indication_bars, keyEventTagState);
        }
        Reference reference = keyEventTagState.lastEvent;
        // The same event is only dispatched once
        if (reference != null && reference.get() == event) {
            return false;
        }
        // The event is held through a weak reference, so the duplicate check does not keep it
        // reachable.
        keyEventTagState.lastEvent = new WeakReference(event);
        SparseArray<WeakReference<View>> sparseArray = keyEventTagState.pendingViews;
        if (sparseArray == null) {
            sparseArray = new SparseArray<>();
            keyEventTagState.pendingViews = sparseArray;
        }
        WeakReference<View> viewReference = null;
        // Action 1 is KeyEvent.ACTION_UP. A release removes the mapping for its key code, so a
        // later event with that code no longer finds it.
        if (event.getAction() == 1) {
            int index = sparseArray.indexOfKey(event.getKeyCode());
            if (index >= 0) {
                viewReference = sparseArray.valueAt(index);
                sparseArray.removeAt(index);
            }
        }
        if (viewReference == null) {
            viewReference = sparseArray.get(event.getKeyCode());
        }
        if (viewReference != null) {
            View view2 = viewReference.get();
            if (view2 != null && view2.isAttachedToWindow()) {
                ArrayList arrayList = (ArrayList) view2.getTag(R.id.last_key_override);
                // Only the last entry in the view's override list is used before dispatching.
                if (arrayList != null && arrayList.size() - 1 >= 0) {
                    arrayList.get(arrayList.size() - 1).getClass();
                    KeyListenerSupport.dispatchListener();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    static {
        DEFAULT_STATE = 0;
        new WeakHashMap();
    }
}
