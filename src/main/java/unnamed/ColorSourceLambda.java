package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Reads the animated colour for the modifier that draws it (kind 2 of ComposableBlock case 10). */
public final class ColorSourceLambda implements Function0 {
    public final State state;
    public final int kind;

    public ColorSourceLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return state.getValue();
    }
}
