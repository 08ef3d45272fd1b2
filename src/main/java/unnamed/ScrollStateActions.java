package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The chat list's press gestures: kind 0 a press starts, kind 1 it ends. */
public final class ScrollStateActions implements Function0 {
    public final int kind;
    public final ChatScreenState state;

    public ScrollStateActions(int kind, ChatScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.listPressed.setValue(this.kind == 0);
        return Unit.INSTANCE;
    }
}
