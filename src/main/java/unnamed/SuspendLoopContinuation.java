/*
 * Continuation frame for SuspendLoops.runLoop. On resumption it records the result, sets the sign
 * bit of state to flag the resume, and re-enters runLoop with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendLoopContinuation extends AbstractContinuation {
    public Function1 callback;
    public Object result;
    public CoroutineScope2 scope;
    public int state;

    public SuspendLoopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendLoops.runLoop(null, 0L, null, this);
    }
}
