/*
 * Restart lambda that replays PerformanceMonitor with the backdrop, action and modifier it
 * captured. invoke ignores its second argument and builds the flags from the stored changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LoadingIndicatorKt.PerformanceMonitor with its arguments. */
public final class TripleRestart implements Function2 {
    public final int changed;
    public final int index;
    public final LayerBackdrop source;
    public final Function0 action;
    public final Modifier modifier;

    public TripleRestart(int changed, int index, LayerBackdrop source, Function0 action, Modifier modifier) {
        this.changed = changed;
        this.index = index;
        this.source = source;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The arguments follow the composable's own order, source, action and then modifier, with
        // the composer and flags last.
        LoadingIndicatorKt.PerformanceMonitor(source, action, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
