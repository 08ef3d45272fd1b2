package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 8: tapping a sender's avatar mentions them in the input (ChatStore's pending mention, which ChatBars inserts). */
public final class MessageActions implements Function0 {
    public final int kind;
    public final ChatMessage message;

    public MessageActions(int kind, ChatMessage message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        ChatStore.pendingStatus.setValue(this.message.getActor().name);
        return Unit.INSTANCE;
    }
}
