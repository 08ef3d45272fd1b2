/*
 * Keeps the icon, label, tint, enabled flag, click callback and change bits of one IconWithLabel
 * call. Each invoke repeats that call on the composer in its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.IconWithLabel with the arguments it was called with. */
public final class SongIconWithLabelUpdate implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long tint;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public SongIconWithLabelUpdate(ImageVector icon, String label, long tint, boolean enabled, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is always set on the bits handed to ChangedFlags.update; for example, stored 6
        // goes in as 7.
        SongUiKt.IconWithLabel(icon, label, tint, enabled, onClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
