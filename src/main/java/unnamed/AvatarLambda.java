package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvatarLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public AvatarLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                // The chat input's emoji button shows or hides the emoji panel.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // The reply preview's close clears the reply.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
