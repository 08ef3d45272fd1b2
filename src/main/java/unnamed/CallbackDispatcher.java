package unnamed;

import kotlin.Unit;

public final class CallbackDispatcher implements OtpAuthListener {
    public final int variant;
    public final AuthStateHolder callback;
    public final LongKeyed event;

    public CallbackDispatcher(AuthStateHolder authStateHolder, LongKeyed longKeyed, int i) {
        this.variant = i;
        this.callback = authStateHolder;
        this.event = longKeyed;
    }

    @Override
    public final Object dispatch() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        LongKeyed longKeyed = this.event;
        AuthStateHolder authStateHolder = this.callback;
        // Variants 0 and 1 pass the whole event to the callback. Any other variant passes only the
        // event's value field.
        switch (i) {
            case 0:
                authStateHolder.accept(longKeyed);
                return unit;
            case 1:
                authStateHolder.accept(longKeyed);
                return unit;
            default:
                authStateHolder.accept(longKeyed.value);
                return unit;
        }
    }
}
