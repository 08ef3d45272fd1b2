/*
 * Registers itself as a provider under a fixed key on construction, and saves the names collected
 * in restorableClasses into a Bundle under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SavedStateRestarter implements SavedStateProvider {
    /**
     * The LinkedHashSet drops duplicate names and keeps insertion order, which the saved list
     * follows.
     */
    public final LinkedHashSet restorableClasses = new LinkedHashSet<>();

    public SavedStateRestarter(ComponentHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = MediaTypes.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionsKt.toList(this.restorableClasses);
        // An empty set still puts an empty list into the bundle.
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        return bundle;
    }
}
