// Stand-in for Compose animation-core's rememberInfiniteTransition, infiniteRepeatable and InfiniteTransition.animateFloat.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class InfiniteTransitions {
    /** The repeated spec, kept as data. */
    public static final class Repeatable {
        public final AnimationSpecs spec;

        Repeatable(AnimationSpecs spec) {
            this.spec = spec;
        }
    }

    public static InfiniteTransitions remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = new InfiniteTransitions();
            composer.updateRememberedValue(value);
        }
        return (InfiniteTransitions) value;
    }

    public static Repeatable repeatable(AnimationSpecs spec) {
        return new Repeatable(spec);
    }

    /** No frames run here, so the value stays at its initial value. */
    public static State animateFloat(InfiniteTransitions transition, float initialValue, float targetValue, Repeatable spec,
            Composer composer, int changed, int mask) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = SnapshotStateKt.mutableStateOf(initialValue);
            composer.updateRememberedValue(value);
        }
        return (State) value;
    }
}
