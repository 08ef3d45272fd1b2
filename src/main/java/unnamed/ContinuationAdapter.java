package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationAdapter implements Continuation {
    public CallFrame caller;

    public Continuation nextContinuation;
    public Object result;

    @Override
    public final CoroutineContextValue getContext() {
        return EmptyContextValue.instance;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Resuming only stores the result and clears nextContinuation; nothing else is invoked.
        nextContinuation = null;
        result = obj;
    }
}
