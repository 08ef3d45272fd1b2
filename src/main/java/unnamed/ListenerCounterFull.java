/*
 * Composes PostCards.drawIconButton again with the icon, palette, listener and the active and
 * pinHighlight flags captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls PostCards.drawIconButton again with the stored arguments. */
public final class ListenerCounterFull implements Function2 {
    public final ImageVector icon;
    public final boolean active;
    public final Palette palette;
    public final boolean pinHighlight;
    public final Function0 listener;
    public final int changed;

    public ListenerCounterFull(ImageVector icon, boolean active, Palette palette, boolean pinHighlight, Function0 listener, int changed) {
        this.icon = icon;
        this.active = active;
        this.palette = palette;
        this.pinHighlight = pinHighlight;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The two flags are copies taken at construction, so a later change in the caller's values
        // does not reach this rerun. A stored changed of 2 goes in as 3.
        PostCards.drawIconButton(icon, active, palette, pinHighlight, listener, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
