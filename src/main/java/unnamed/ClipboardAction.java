package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A post's action (MediaRowsKt's row, DetailBar's bar): kind 0 likes or unlikes it, kind 1 collects
 * or uncollects it, on InteractionRepository's scope; kind 2 copies its title to the clipboard.
 */
public final class ClipboardAction implements Function0 {
    public final ClipboardManager clipboard;
    public final Post post;
    public final int kind;

    public ClipboardAction(ClipboardManager clipboard, Post post, int kind) {
        this.clipboard = clipboard;
        this.post = post;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            clipboard.setText(post.getTitle());
        } else {
            BuildersKt.launch(InteractionRepository.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> kind == 0 ? InteractionRepository.INSTANCE.toggleLike(post, (kotlin.coroutines.Continuation) continuation)
                            : InteractionRepository.INSTANCE.toggleCollect(post, (kotlin.coroutines.Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
