/*
 * Stands for a call that has already failed: it carries a CallResult built around the given
 * throwable and reports itself as not executed. Retry, execute and cancel each throw
 * IllegalStateException, so callers can only read its result.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;

public final class FailedCall implements PendingCall {
    public final CallResult request;

    public FailedCall(Throwable th) {
        // The CallResult refers back to this call, and getRequest and getOriginal both return this
        // one object.
        this.request = new CallResult(this, th, 2);
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final PendingCall retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final RealConnection execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallResult getRequest() {
        return this.request;
    }

    @Override
    public final CallResult getOriginal() {
        return this.request;
    }
}
