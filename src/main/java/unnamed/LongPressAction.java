package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: a long press on a bubble shows its time and, while its actions are hidden, asks for them. */
public final class LongPressAction implements Function0 {
    public final int kind;
    public final Function0 onLongPress;
    public final MutableState timeVisible;
    public final boolean actionsVisible;

    public LongPressAction(int kind, Function0 onLongPress, MutableState timeVisible, boolean actionsVisible) {
        this.kind = kind;
        this.onLongPress = onLongPress;
        this.timeVisible = timeVisible;
        this.actionsVisible = actionsVisible;
    }

    @Override
    public final Object invoke() {
        this.timeVisible.setValue(Boolean.TRUE);
        if (!this.actionsVisible) {
            this.onLongPress.invoke();
        }
        return Unit.INSTANCE;
    }
}
