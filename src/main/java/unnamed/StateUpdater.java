package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 8: picking a user from MentionSuggestions inserts @name into the chat input at the cursor. */
public final class StateUpdater implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object user) {
        this.state.setValue(ChatMessagesKt.insertMention((InputValue) this.state.getValue(), ((ActorInfo) user).name));
        return Unit.INSTANCE;
    }
}
