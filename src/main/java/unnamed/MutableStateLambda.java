package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 17: the thread's 展开 / 收起回复 toggle flips its expanded state. Kind 11: the lazy layout's item
 * provider, read through its remembered state (ComposeLambda2 case 0).
 */
public final class MutableStateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public MutableStateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 11) {
            return ((Function0) state.getValue()).invoke();
        }
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
