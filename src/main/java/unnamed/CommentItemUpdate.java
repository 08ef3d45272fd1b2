/*
 * Keeps one call's arguments to CommentItem so the composer can run it again. invoke casts its
 * first argument to the Composer and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.CommentItem with the arguments it was called with. */
public final class CommentItemUpdate implements Function2 {
    public final LongKeyed comment;
    public final Function1 onUserClick;
    public final Function0 onClick;
    public final boolean nested;
    /**
     * The first call's changed flags. When they are passed back, only bit 0 is forced on.
     */
    public final int changed;
    public final int defaults;

    public CommentItemUpdate(LongKeyed comment, Function1 onUserClick, Function0 onClick, boolean nested, int changed, int defaults) {
        this.comment = comment;
        this.onUserClick = onUserClick;
        this.onClick = onClick;
        this.nested = nested;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Arguments go back in their original order, with defaults passed through as stored.
        SongUiKt.CommentItem(comment, onUserClick, onClick, nested, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
