/*
 * Keeps the loading and hasMore flags of a history hint. Each invoke composes
 * ChatMessagesKt.HistoryHint again with those flags and the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.HistoryHint with its flags. */
public final class HistoryHintRestarter implements Function2 {
    public final int changed;
    public final boolean loading;
    public final boolean hasMore;

    public HistoryHintRestarter(int changed, boolean loading, boolean hasMore) {
        this.changed = changed;
        this.loading = loading;
        this.hasMore = hasMore;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is unused, so the flags come only from the stored changed
        // value with its lowest bit set.
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.HistoryHint(this.loading, this.hasMore, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
