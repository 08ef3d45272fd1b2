package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: while a chat is open it is ChatStore's active session; leaving it clears that, unless another chat took over. */
public final class SessionDisposer implements Function1 {
    public final String chatId;
    public final int kind;

    public SessionDisposer(String chatId, int kind) {
        this.chatId = chatId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ChatStore.INSTANCE.setActiveSessionKey(this.chatId);
        return (DisposableEffectResult) () -> {
            if (this.chatId.equals(ChatStore.INSTANCE.getActiveSessionKey())) {
                ChatStore.INSTANCE.setActiveSessionKey(null);
            }
        };
    }
}
