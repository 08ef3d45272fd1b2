/*
 * Deferred call that passes a DispatchEvent, or its value, to a one-argument callback when
 * invoked, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final DispatchEvent event;

    public CallbackDispatcher(Function1 authStateHolder, DispatchEvent longKeyed, int i) {
        this.variant = i;
        this.callback = authStateHolder;
        this.event = longKeyed;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DispatchEvent longKeyed = this.event;
        Function1 authStateHolder = this.callback;
        // Variants 0 and 1 pass the event itself. Any other variant, such as 2, passes event.value
        // instead.
        switch (i) {
            case 0:
                authStateHolder.invoke(longKeyed);
                return unit;
            case 1:
                authStateHolder.invoke(longKeyed);
                return unit;
            default:
                authStateHolder.invoke(longKeyed.value);
                return unit;
        }
    }
}
