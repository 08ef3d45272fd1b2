package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange (kinds 9 and 22): the new value is written back into the input state. */
public final class TextLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue((InputValue) value);
        return Unit.INSTANCE;
    }
}
