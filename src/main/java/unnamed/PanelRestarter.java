/*
 * Keeps the backdrop and onAction of a ChatMessagesKt.ExtraPanel call so that invoke can compose
 * the panel again with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.ExtraPanel with its arguments. */
public final class PanelRestarter implements Function2 {
    public final LayerBackdrop backdrop;
    public final Function1 onAction;
    public final int changed;
    public final int kind;

    public PanelRestarter(LayerBackdrop backdrop, Function1 onAction, int changed, int kind) {
        this.backdrop = backdrop;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The flags are the stored changed value with the lowest bit set, then passed through
        // ChangedFlags.update.
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.ExtraPanel(this.backdrop, this.onAction, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
