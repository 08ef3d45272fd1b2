/*
 * Holds the state of a suspended SuspendingOperation.perform call: each resume stores the value in
 * result, sets label's sign bit and calls perform again with this continuation, while L$0 keeps
 * its value across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public OperationState L$0;
    public Object result;
    public int label;
    public final SuspendingOperation this$0;

    public SuspendContinuation(SuspendingOperation operation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
