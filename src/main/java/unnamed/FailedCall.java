package unnamed;

/**
 * A call that never executed. retry, execute and cancel always throw IllegalStateException.
 * Request and original are the same handle.
 */
public final class FailedCall implements Call {
    public final CallHandle request;

    public FailedCall(Throwable th) {
        this.request = new CallHandle(this, th, 2);
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final Call retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallResponse execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallHandle getRequest() {
        return this.request;
    }

    @Override
    public final CallHandle getOriginal() {
        return this.request;
    }
}
