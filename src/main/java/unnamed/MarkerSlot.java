package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** One pooled slot of the wall: the marker key it shows, where, and the track and size it draws. */
public final class MarkerSlot {
    public String key;
    public boolean active;
    public boolean visible;
    public float x;
    public float y;
    public final MutableState track = SnapshotStateKt.mutableStateOf(null);
    public final FloatState width = new FloatState(0.0f);
    public final FloatState height = new FloatState(0.0f);
}
