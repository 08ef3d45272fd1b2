// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import cc.eldarel.glassdemo.R;

public final class SavedStateOwnerLookup {

    public static Object find(View view) {
        return CoreUtils.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
