package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The post editor's state actions: kind 6 drops the chosen track, kind 7 opens or closes the track picker. */
public final class StateResetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateResetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            this.state.setValue(null);
        } else {
            this.state.setValue(!(Boolean) this.state.getValue());
        }
        return Unit.INSTANCE;
    }
}
