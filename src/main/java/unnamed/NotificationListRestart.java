/*
 * Keeps one showNotificationList call's backdrop, dismiss callback and modifier so the composer
 * can run the whole list again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls NotificationComposables.showNotificationList again; both variants (empty list or not) make the same call. */
public final class NotificationListRestart implements Function2 {
    public final LayerBackdrop listState;
    public final Function1 onDismiss;
    public final Modifier modifier;
    /**
     * These are the changed flags of the first call, and bit 0 is ORed in each time before
     * ChangedFlags.update.
     */
    public final int changed;
    public final int variant;

    public NotificationListRestart(LayerBackdrop listState, Function1 onDismiss, Modifier modifier, int changed, int variant) {
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is not read, so only the stored state and the given
        // composer are used.
        NotificationComposables.showNotificationList(this.listState, this.onDismiss, this.modifier, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
