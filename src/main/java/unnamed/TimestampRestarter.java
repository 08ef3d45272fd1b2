/*
 * Restart lambda for a message timestamp: it replays MessageTimestamp with the time and visibility
 * captured when it was made.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.MessageTimestamp with its time and visibility. */
public final class TimestampRestarter implements Function2 {
    public final int changed;
    public final long time;
    public final boolean visible;

    public TimestampRestarter(int changed, long time, boolean visible) {
        this.changed = changed;
        this.time = time;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        // The argument order, flags first and the composer third, must match MessageTimestamp's
        // own signature.
        ChatMessagesKt.MessageTimestamp(flags, this.time, (Composer) composer, this.visible);
        return Unit.INSTANCE;
    }
}
