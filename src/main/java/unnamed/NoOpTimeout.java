/*
 * Timeout that never expires: deadline and timeout settings are ignored and return this, and
 * throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadlineNanos) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // Still rejects a null unit.
        unit.getClass();
        return this;
    }
}
