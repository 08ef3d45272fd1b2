package unnamed;

import kotlin.jvm.functions.Function1;

/** The next link of a throwable's cause chain (EmailVerifier walks it with generateSequence). */
public final class ThrowableCause implements Function1 {
    @Override
    public final Object invoke(Object throwable) {
        return ((Throwable) throwable).getCause();
    }
}
