// Stands in for androidx.collection's MutableIntObjectMap (put) and IntObjectMapKt's empty map, as KeyframesSpecConfig keeps its keyframes by time.
package unnamed;

import android.util.SparseArray;

public final class KeyframeList {
    public static final KeyframeList EMPTY = new KeyframeList();

    public final SparseArray<Object> entries = new SparseArray<>();

    public void put(int key, Object value) {
        entries.put(key, value);
    }
}
