package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * State of the in-app volume overlay that the volume keys show. showCount rises on every press, so
 * each press is seen even when level and visibility stay the same. The overlay's pointer handlers
 * raise secondaryCounter, hold active while pressed and switch performanceMode.
 */
public final class VolumeOverlay {
    public static final FloatState level = new FloatState(0.0f);
    public static final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public static final IntState showCount = new IntState(0);
    public static final IntState secondaryCounter = new IntState(0);
    public static final MutableState<Boolean> active = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public static final MutableState<Boolean> performanceMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    public static final boolean isActive() {
        return active.getValue();
    }
}
