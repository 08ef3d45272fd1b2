/*
 * Continuation with an empty coroutine context. Resuming it only records the value or failure in
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ContinuationAdapter implements Continuation {
    public Function3 caller;

    public Continuation nextContinuation;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // nextContinuation is dropped on every resume, whatever value arrives, and result is
        // overwritten each time.
        nextContinuation = null;
        result = obj;
    }
}
