/*
 * Network policy constants plus UNRECOGNIZED; the static block pairs the integer codes 0 through 4
 * with the first five constants in declaration order and -1 with UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,

    // Unrecognized {@link NetworkPolicy}.
    UNRECOGNIZED;

    static {
        SparseArray<NetworkPolicy> internalValueMap = new SparseArray<>();
        internalValueMap.put(0, DEFAULT);
        internalValueMap.put(1, UNMETERED_ONLY);
        internalValueMap.put(2, UNMETERED_OR_DAILY);
        internalValueMap.put(3, FAST_IF_RADIO_AWAKE);
        internalValueMap.put(4, NEVER);
        internalValueMap.put(-1, UNRECOGNIZED);
    }

    NetworkPolicy() {}
}
