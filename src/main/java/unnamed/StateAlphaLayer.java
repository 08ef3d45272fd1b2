package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the ban card's graphicsLayer block; the card fades in with the state's value (a guess: the value is its alpha). */
public final class StateAlphaLayer implements Function1 {
    public final State state;
    public final int kind;

    public StateAlphaLayer(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LayerScope) scope).alpha = (Float) state.getValue();
        return Unit.INSTANCE;
    }
}
