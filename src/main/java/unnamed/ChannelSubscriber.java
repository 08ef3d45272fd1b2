package unnamed;

import kotlin.coroutines.Continuation;

public class ChannelSubscriber extends DispatchedTask implements CoroutineFrame {
    public final Continuation upstream;

    public ChannelSubscriber(Continuation continuation, CoroutineContextValue coroutineContextValue) {
        super(coroutineContextValue, true);
        this.upstream = continuation;
    }

    public void onClosed() {
    }

    @Override // unnamed.DispatchedTask
    public void scheduleResume(Object obj) {
        // The dispatched path resumes through the intercepted continuation with cancellation;
        // resumeNow calls upstream directly.
        SizeUtils.resumeCancellableWith(ModifierUtils.intercepted(this.upstream), Results.unwrap(obj));
    }

    @Override // unnamed.DispatchedTask
    public void resumeNow(Object obj) {
        this.upstream.resumeWith(Results.unwrap(obj));
    }

    @Override // unnamed.CoroutineFrame
    public final CoroutineFrame getCallerFrame() {
        // Upstream counts as the caller frame only when it is itself a CoroutineFrame; otherwise
        // null.
        Continuation continuation = this.upstream;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.CoroutineFrame
    public final boolean isCancellable() {
        return true;
    }
}
