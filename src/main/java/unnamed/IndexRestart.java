/*
 * Composes LoadingIndicatorKt.Icon again when invoked, passing it the stored changed value with
 * its lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicatorKt.Icon. */
public final class IndexRestart implements Function2 {
    public final int changed;
    public final int index;

    public IndexRestart(int changed, int index) {
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Mind the argument order here: the flags come first, then the composer.
        LoadingIndicatorKt.Icon(ChangedFlags.update(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
