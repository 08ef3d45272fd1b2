package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspensionCoroutine extends CoroutineImpl {
    public RestrictedSuspensionCoroutine(Continuation completion) {
        super(completion);
        // Any other context is rejected at construction. A null completion is allowed, and C()
        // always reports the empty context.
        if ((completion != null) && (completion.C() != EmptyCoroutineContext.n)) {
            CoroutineLog.o("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContextValue C() {
        return EmptyCoroutineContext.n;
    }
}
