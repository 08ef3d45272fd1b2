package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Base class for suspending computations that keep their context and intercepted continuation.
 */
public abstract class AbstractContinuation extends BaseContinuationImpl {

    public final CoroutineContext context;
    public transient Continuation intercepted;

    public AbstractContinuation(Continuation completion) {
        // The context comes from completion. A null completion leaves it null, and getContext then
        // throws NullPointerException.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public AbstractContinuation(Continuation completion, CoroutineContext ctx) {
        super(completion);
        this.context = ctx;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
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
            CoroutineContext.Element nexusElement = getContext().get(ContinuationInterceptor.Key);
            nexusElement.getClass(); // throws NPE if null

            DispatchedContinuation nexusContinuation = (DispatchedContinuation) continuation;
            ContinuationInterceptor nexus = (ContinuationInterceptor) nexusElement;

            // Wait until the continuation leaves the pending state.
            while (UnsafeAccess.UNSAFE.getObjectVolatile(nexusContinuation, UnsafeAccess.dispatchedStateOffset) == DispatchedContinuationKt.REUSABLE_CLAIMED);

            // State is read again after the spin, so the value checked is never PENDING.
            Object currentState = UnsafeAccess.UNSAFE.getObjectVolatile(nexusContinuation, UnsafeAccess.dispatchedStateOffset);

            // Cancel the pending task, if there is one.
            CancellableContinuationImpl trampoline = null;
            // Only a CancellableContinuationImpl state is cancelled; any other state is left as it is.
            if (currentState instanceof CancellableContinuationImpl) {
                trampoline = (CancellableContinuationImpl) currentState;
            }

            if (trampoline != null) {
                trampoline.detachChild$kotlinx_coroutines_core();
            }
        }
        // Set to the sentinel whether or not anything was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
