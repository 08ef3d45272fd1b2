/*
 * Keeps every argument PostDetailContent took, so a restart can call it again on the composer it
 * is handed with the same dismiss state, screen state, callbacks and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.PostDetailContent with the arguments it was called with. */
public final class PostDetailContentUpdate implements Function2 {
    public final Post2 dismissState;
    public final PostScreen state;
    public final Function1 onUserClick;
    public final Function0 onDismiss;
    public final Function1 onImageClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PostDetailContentUpdate(Post2 dismissState, PostScreen state, Function1 onUserClick, Function0 onDismiss, Function1 onImageClick, Modifier modifier, int changed, int kind) {
        this.dismissState = dismissState;
        this.state = state;
        this.onUserClick = onUserClick;
        this.onDismiss = onDismiss;
        this.onImageClick = onImageClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Passes the arguments in their original order and sets the low bit of the saved changed flags
     * before ChangedFlags.update. The second argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        SongUiKt.PostDetailContent(dismissState, state, onUserClick, onDismiss, onImageClick, modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
