/*
 * Keeps one PresenceLabel call's session, click handler and flags so that invoke can repeat the
 * call on a given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.PresenceLabel with its arguments (the kind tells which exit registered it). */
public final class PresenceRestarter implements Function2 {
    public final ChatSession session;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public PresenceRestarter(ChatSession session, Function0 onClick, int changed, int kind) {
        this.session = session;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored flags get bit 0 set before ChangedFlags.update. kind is not read here, so
        // both exits repeat the same call.
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.PresenceLabel(this.session, this.onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
