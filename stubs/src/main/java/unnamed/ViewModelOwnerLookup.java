// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import cc.eldarel.glassdemo.R;

public final class ViewModelOwnerLookup {

    /** The view model store owner tagged on the view or on the nearest parent that has one, else null. */
    public static Object find(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
