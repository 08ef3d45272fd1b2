package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A comment row's clicks: kinds 0 and 1 reply to the comment, kind 2 opens its author. */
public final class CommentClickLambda implements Function0 {
    public final Function1 callback;
    public final LongKeyed comment;
    public final int kind;

    public CommentClickLambda(Function1 callback, LongKeyed comment, int kind) {
        this.callback = callback;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(kind == 2 ? comment.getCommenter() : comment);
        return Unit.INSTANCE;
    }
}
