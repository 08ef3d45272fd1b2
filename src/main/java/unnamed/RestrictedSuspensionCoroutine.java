/*
 * Base continuation for coroutines that may only run in EmptyCoroutineContext.INSTANCE. The
 * constructor reports a non-null completion carrying any other context through
 * CoroutineLog.illegalArgument and never finishes for it, and the final getContext always returns
 * that instance. A null completion is accepted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {
    public RestrictedSuspensionCoroutine(Continuation completion) {
        super(completion);
        if ((completion != null) && (completion.getContext() != EmptyCoroutineContext.INSTANCE)) {
            CoroutineLog.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
