/*
 * A coroutine that runs in a given context and hands its final result back to the upstream
 * continuation it wraps. There are two completion paths. afterCompletion resumes through the
 * intercepted upstream with a cancellable resume, which dispatches. afterResume calls
 * upstream.resumeWith directly on the current thread. Both paths first pass the result through
 * recoverResult against upstream. The coroutine marks itself as scoped and exposes upstream as its
 * caller frame for stack-trace walking.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ChannelSubscriber extends AbstractCoroutine implements StackFrame {
    /**
     * Receives the result once this coroutine completes, and is also the frame reported by
     * getCallerFrame.
     */
    public final Continuation upstream;

    public ChannelSubscriber(Continuation continuation, CoroutineContext coroutineContextValue) {
        // Passes true for both flags, so the coroutine attaches to the parent job in the context
        // and starts active.
        super(coroutineContextValue, true, true);
        this.upstream = continuation;
    }

    public void onClosed() {
    }

    @Override // unnamed.DispatchedTask
    public void afterCompletion(Object obj) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.upstream), CompletionStateKt.recoverResult(obj, this.upstream));
    }

    @Override // unnamed.DispatchedTask
    public void afterResume(Object obj) {
        this.upstream.resumeWith(CompletionStateKt.recoverResult(obj, this.upstream));
    }

    @Override // unnamed.CoroutineFrame
    public final CoroutineStackFrame getCallerFrame() {
        // Upstream counts as the caller frame only when it is itself a CoroutineStackFrame; otherwise
        // null.
        Continuation continuation = this.upstream;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // unnamed.CoroutineFrame
    public final boolean isScopedCoroutine() {
        return true;
    }
}
