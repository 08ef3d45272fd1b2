/*
 * Restart callback for a date separator: invoked with a composer, it composes
 * ChatMessagesKt.DateSeparator again with the stored day key and the stored changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.DateSeparator with its day key. */
public final class DateSeparatorRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final String key;

    public DateSeparatorRestarter(int changed, int kind, String key) {
        this.changed = changed;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored mask before ChangedFlags.update turns it into the flags
        // passed on.
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.DateSeparator(this.key, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
