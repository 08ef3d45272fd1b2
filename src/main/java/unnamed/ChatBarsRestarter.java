package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.ChatBars with its arguments. */
public final class ChatBarsRestarter implements Function2 {
    public final ChatScreenState screenState;
    public final String chatId;
    public final LayerBackdrop backdrop;
    public final Function0 onDismiss;
    public final Function1 onScrollToBottom;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ChatBarsRestarter(ChatScreenState screenState, String chatId, LayerBackdrop backdrop, Function0 onDismiss, Function1 onScrollToBottom, Modifier modifier, int changed, int kind) {
        this.screenState = screenState;
        this.chatId = chatId;
        this.backdrop = backdrop;
        this.onDismiss = onDismiss;
        this.onScrollToBottom = onScrollToBottom;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        ChatMessagesKt.ChatBars(this.screenState, this.chatId, this.backdrop, this.onDismiss, this.onScrollToBottom, this.modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
