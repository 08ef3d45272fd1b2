package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A bubble action that hands its value to a callback: kind 15 the message (avatar long press), kind 16 the quote (quote tap). */
public final class MessageCallbacks implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public MessageCallbacks(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
