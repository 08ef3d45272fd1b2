/*
 * A continuation that holds the locals of a suspended ResultCollector.collectResult call.
 * invokeSuspend stores the resumed result in message, updates the label, and calls collectResult
 * again with only this continuation and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public CoroutineScope2 handler;
    public ProgressCallback plusCache;
    public Sample style;
    public Object message;
    public int handle;

    @Override
    public final Object invokeSuspend(Object result) {
        this.message = result;
        // sets the sign bit of the state label
        this.handle |= Integer.MIN_VALUE;
        return ResultCollector.collectResult(null, null, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
