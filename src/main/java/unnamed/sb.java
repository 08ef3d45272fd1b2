package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 17: the thread's 展开 / 收起回复 toggle flips its expanded state. */
public final class sb implements Function0 {
    public final MutableState state;
    public final int kind;

    public sb(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
