/*
 * Holds the arguments of one ChatMessagesKt.OnlineUsersBar call so that invoke can compose the bar
 * again. invoke takes the composer as its first argument and calls OnlineUsersBar with the stored
 * backdrop, callbacks and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.OnlineUsersBar with its arguments (kind 0 from the early return, 1 from the normal exit). */
public final class OnlineBarRestarter implements Function2 {
    public final LayerBackdrop backdrop;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public OnlineBarRestarter(LayerBackdrop backdrop, Function1 onSelect, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.backdrop = backdrop;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The flags passed on are the stored changed value with its lowest bit set, run through
        // ChangedFlags.update.
        int flags = ChangedFlags.update(this.changed | 1);
        // OnlineUsersBar takes its arguments in a different order from the constructor: flags
        // first, then onClick before onSelect, then composer, backdrop and modifier.
        ChatMessagesKt.OnlineUsersBar(flags, this.onClick, this.onSelect, (Composer) composer, this.backdrop, this.modifier);
        return Unit.INSTANCE;
    }
}
