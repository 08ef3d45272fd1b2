// Stand-in for Compose animation-core's animateFloatAsState: with no frame clock the value settles on its target at once.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static State animateFloat(float targetValue, AnimationSpecs spec, String label, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = SnapshotStateKt.mutableStateOf(targetValue);
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        state.setValue(targetValue);
        return state;
    }
}
