// Stand-in for Compose foundation's MutableInteractionSource: with no pointer input no interaction is emitted.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InteractionTracker {

    /** collectIsPressedAsState: a remembered flag that stays false, as no press is ever emitted. */
    public static MutableState collectIsPressedAsState(InteractionTracker source, Composer composer) {
        Object pressed = composer.rememberedValue();
        if (pressed == Composer.empty) {
            pressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(pressed);
        }
        return (MutableState) pressed;
    }
}
