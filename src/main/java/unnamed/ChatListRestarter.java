package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.ChatMessageList with its arguments. */
public final class ChatListRestarter implements Function2 {
    public final ChatScreenState screenState;
    public final String chatId;
    public final Function1 onBack;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ChatListRestarter(ChatScreenState screenState, String chatId, Function1 onBack, Modifier modifier, int changed, int kind) {
        this.screenState = screenState;
        this.chatId = chatId;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.ChatMessageList(this.screenState, this.chatId, this.onBack, this.modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
