package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * What other parts of the app hand the open post: text to put into its comment input
 * (pendingInput), and whether its bottom bar morphs while the input has focus (morphBar).
 */
public final class DetailSignals {
    public static final MutableState pendingInput = SnapshotStateKt.mutableStateOf(null);
    public static final MutableState morphBar = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    private DetailSignals() {
    }
}
