/*
 * Keeps one showNotificationItem call's backdrop, banner, position and dismiss callback so the
 * composer can redraw that banner with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls NotificationComposables.showNotificationItem again with the stored arguments. */
public final class NotificationItemRestart implements Function2 {
    public final LayerBackdrop listState;
    public final BannerMessage item;
    public final int index;
    /**
     * The callback is passed back unchanged, so dismissing from a redrawn banner reaches the same
     * handler.
     */
    public final Function1 onDismiss;
    public final int changed;

    public NotificationItemRestart(LayerBackdrop listState, BannerMessage item, int index, Function1 onDismiss, int changed) {
        this.listState = listState;
        this.item = item;
        this.index = index;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The own flags of invoke are ignored, and the stored ones gain bit 0 first.
        NotificationComposables.showNotificationItem(this.listState, this.item, this.index, this.onDismiss, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
