/*
 * Restart callback for the post detail bar: it keeps every argument of a SongUiKt.DetailBar call
 * and, when invoked with a composer, calls DetailBar again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.DetailBar with the arguments it was called with. */
public final class DetailBarUpdate implements Function2 {
    public final Post2 dismissState;
    public final PostScreen state;
    public final LayerBackdrop backdrop;
    public final Function0 onBack;
    public final Function0 onCommentClick;
    public final Modifier modifier;
    /**
     * Changed mask of the original call, reused on every restart.
     */
    public final int changed;
    public final int kind;

    public DetailBarUpdate(Post2 dismissState, PostScreen state, LayerBackdrop backdrop, Function0 onBack, Function0 onCommentClick, Modifier modifier, int changed, int kind) {
        this.dismissState = dismissState;
        this.state = state;
        this.backdrop = backdrop;
        this.onBack = onBack;
        this.onCommentClick = onCommentClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored mask is passed on with bit 0 set, through ChangedFlags.update; the restart's
        // own int argument plays no part.
        SongUiKt.DetailBar(dismissState, state, backdrop, onBack, onCommentClick, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
