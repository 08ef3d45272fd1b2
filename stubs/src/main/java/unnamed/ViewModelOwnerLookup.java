// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import cc.eldarel.glassdemo.R;

public final class ViewModelOwnerLookup {

    public static Object find(View view) {
        return CoreUtils.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
