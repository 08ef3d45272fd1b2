package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** State the chat list and its bars share: whether a finger is on the list, which fades the bars. */
public final class ChatScreenState {
    public final MutableState listPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
}
