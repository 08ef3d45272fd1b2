/*
 * Keeps the float state and change bits of one AspectRatioEffect call. invoke casts its first
 * argument to Composer and repeats the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicatorKt.AspectRatioEffect with its level state. */
public final class StateRestart implements Function2 {
    public final FloatState levelState;
    public final int changed;
    public final int index;

    public StateRestart(FloatState levelState, int changed, int index) {
        this.levelState = levelState;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set first; for example, stored bits 8 reach ChangedFlags.update as 9.
        LoadingIndicatorKt.AspectRatioEffect(levelState, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
