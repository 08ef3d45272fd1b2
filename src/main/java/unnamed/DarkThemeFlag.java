package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The app-wide dark-theme flag that the dock's theme wrapper reads. */
public final class DarkThemeFlag {
    public static final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    private DarkThemeFlag() {
    }
}
