/*
 * Keeps the text and change bits of one showToggleText call. Each invoke calls it again on the
 * composer given as its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls NotificationComposables.showToggleText again with the stored text. */
public final class StringArgRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final String text;

    /**
     * The text comes last here but first in the call made by invoke.
     */
    public StringArgRestart(int changed, int variant, String text) {
        this.changed = changed;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set before the update, so 0 becomes 1.
        NotificationComposables.showToggleText(this.text, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
