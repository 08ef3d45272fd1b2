package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutPolicy {
    @Override
    public final TimeoutPolicy setDeadlineNanos(long deadlineNanos) {
        return this;
    }

    @Override
    public final void clearDeadline() {
    }

    @Override
    public final TimeoutPolicy setTimeout(long timeout, TimeUnit unit) {
        // Still rejects a null unit with a NullPointerException, although the unit is unused.
        unit.getClass();
        return this;
    }
}
