package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ChatMessagesKt.MessageBubble with its arguments. */
public final class BubbleRestarter implements Function2 {
    public final ChatMessage message;
    public final boolean isGroup;
    public final Set translatedIds;
    public final boolean actionsVisible;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onCopy;
    public final Function0 onReply;
    public final Function1 onRetry;
    public final Function1 onRecall;
    public final int changed;

    public BubbleRestarter(ChatMessage message, boolean isGroup, Set translatedIds, boolean actionsVisible, Function0 onTap, Function0 onLongPress,
            Function0 onCopy, Function0 onReply, Function1 onRetry, Function1 onRecall, int changed) {
        this.message = message;
        this.isGroup = isGroup;
        this.translatedIds = translatedIds;
        this.actionsVisible = actionsVisible;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onRetry = onRetry;
        this.onRecall = onRecall;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatMessagesKt.MessageBubble(this.message, this.isGroup, this.translatedIds, this.actionsVisible, this.onTap, this.onLongPress, this.onCopy,
                this.onReply, this.onRetry, this.onRecall, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
