package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base class for suspending computations that keep their context and intercepted continuation.
 */
public abstract class AbstractContinuation extends CoroutineImpl {

    public final CoroutineContextValue context;
    public transient Continuation intercepted;

    public AbstractContinuation(Continuation completion) {
        // The context comes from completion. A null completion leaves it null, and getContext then
        // throws NullPointerException.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public AbstractContinuation(Continuation completion, CoroutineContextValue ctx) {
        super(completion);
        this.context = ctx;
    }

    @Override
    public CoroutineContextValue getContext() {
        CoroutineContextValue context = this.context;
        context.getClass(); // throws NPE if null
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing to release when never intercepted or when intercepted is this object itself.
        if (continuation != null && continuation != (Continuation) this) {
            // The context must hold an interceptor element; otherwise a NullPointerException is
            // thrown.
            ContextElement nexusElement = getContext().get(Helpers.INTERCEPTOR_KEY);
            nexusElement.getClass(); // throws NPE if null

            AtomicContinuation nexusContinuation = (AtomicContinuation) continuation;
            InterceptorElement nexus = (InterceptorElement) nexusElement;

            // Wait until the continuation leaves the pending state.
            while (UnsafeHolder.UNSAFE.getObjectVolatile(nexusContinuation, AtomicContinuation.stateOffset) == Markers.PENDING);

            // State is read again after the spin, so the value checked is never PENDING.
            Object currentState = UnsafeHolder.UNSAFE.getObjectVolatile(nexusContinuation, AtomicContinuation.stateOffset);

            // Cancel the pending task, if there is one.
            CancellableTask trampoline = null;
            // Only a CancellableTask state is cancelled; any other state is left as it is.
            if (currentState instanceof CancellableTask) {
                trampoline = (CancellableTask) currentState;
            }

            if (trampoline != null) {
                trampoline.cancel();
            }
        }
        // Set to the sentinel whether or not anything was released.
        this.intercepted = CoroutineSentinels.NULL;
    }
}
