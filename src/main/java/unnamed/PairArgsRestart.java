/*
 * Stores the two callbacks of a NotificationComposables.showCloseButton call so that invoke can
 * compose it again with the composer it receives, passing first and second in their stored order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls NotificationComposables.showCloseButton again with the stored arguments. */
public final class PairArgsRestart implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int changed;
    public final int variant;

    public PairArgsRestart(Function0 first, Function0 second, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored changed flags get their lowest bit set before they go through
        // ChangedFlags.update.
        NotificationComposables.showCloseButton(this.first, this.second, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
