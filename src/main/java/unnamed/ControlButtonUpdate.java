/*
 * Holds ControlButton's icon, label, enabled state, click callback and flags so the composer can
 * call it again. invoke casts its first argument to the Composer and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of ControlButton: composes it again with the same arguments. */
public final class ControlButtonUpdate implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ControlButtonUpdate(ImageVector icon, String label, boolean enabled, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The stored flags go back with bit 0 forced on, and the other arguments are passed
        // unchanged.
        PlayerComposablesKt.ControlButton(icon, label, enabled, onClick, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
