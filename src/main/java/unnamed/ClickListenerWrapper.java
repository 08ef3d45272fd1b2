package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs the given callback (kind 6: the dock card). */
public final class ClickListenerWrapper implements Function0 {
    public final int kind;
    public final Function0 onClick;

    public ClickListenerWrapper(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
