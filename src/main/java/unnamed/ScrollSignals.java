package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A count of requests to scroll the open post to its comments; each new request raises it by one. */
public final class ScrollSignals {
    public static final MutableState requests = SnapshotStateKt.mutableStateOf(0);

    private ScrollSignals() {
    }
}
