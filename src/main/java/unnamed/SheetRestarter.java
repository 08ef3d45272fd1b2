/*
 * Holds the three arguments and the change bits of one OnlineUsersSheet call so that the call can
 * be made again later. The composer is supplied at invoke time, and each invoke repeats the call
 * with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.OnlineUsersSheet with its arguments. */
public final class SheetRestarter implements Function2 {
    public final LayerBackdrop backdrop;
    public final Function0 onAtSomeoneClick;
    public final Function0 onLongPress;
    public final int changed;
    public final int kind;

    public SheetRestarter(LayerBackdrop backdrop, Function0 onAtSomeoneClick, Function0 onLongPress, int changed, int kind) {
        this.backdrop = backdrop;
        this.onAtSomeoneClick = onAtSomeoneClick;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit is set on the stored bits before they go to the update; for example, stored
        // 4 goes in as 5.
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.OnlineUsersSheet(this.backdrop, this.onAtSomeoneClick, this.onLongPress, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
