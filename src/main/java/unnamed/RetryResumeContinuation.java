/*
 * Continuation frame for RetryingExecutor.execute, holding state, coroutine, scope and context
 * fields alongside result and label. invokeSuspend records the resumed value and re-enters execute
 * with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryingExecutor owner;
    public RetryState state;
    public Job coroutine;
    public CoroutineContext scope;
    public ContextEntry context;

    public RetryResumeContinuation(RetryingExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets bit 31 while keeping the low bits, so label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
