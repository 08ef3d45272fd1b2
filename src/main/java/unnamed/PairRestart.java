/*
 * One restart object serves two composables. mode picks which one is called, and first and second
 * are cast to that composable's parameter types only when invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicatorKt's two-argument composables: mode 1 StateEffect, mode 2 Overlay. */
public final class PairRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int mode;

    public PairRestart(Object first, Object second, int changed, int mode) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only mode 1 reaches StateEffect; every other mode, not just 2, goes to Overlay. Then
        // first must be a LayerBackdrop and second a Modifier, or the casts throw
        // ClassCastException.
        if (mode == 1) {
            LoadingIndicatorKt.StateEffect((Animatable) first, (Animatable) second, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            LoadingIndicatorKt.Overlay((LayerBackdrop) first, (Modifier) second, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
