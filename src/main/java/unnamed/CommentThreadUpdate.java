/*
 * Keeps one call's arguments to CommentThread so the composer can run it again. invoke ignores its
 * second argument and passes the stored replies list along as it is.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.CommentThread with the arguments it was called with. */
public final class CommentThreadUpdate implements Function2 {
    public final LongKeyed comment;
    public final List replies;
    public final Function1 onUserClick;
    public final Function1 onReply;
    public final int changed;
    public final int kind;

    public CommentThreadUpdate(LongKeyed comment, List replies, Function1 onUserClick, Function1 onReply, int changed, int kind) {
        this.comment = comment;
        this.replies = replies;
        this.onUserClick = onUserClick;
        this.onReply = onReply;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind is not part of the call. Only the comment, the replies, the two callbacks and the
        // flags with bit 0 set go back.
        SongUiKt.CommentThread(comment, replies, onUserClick, onReply, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
