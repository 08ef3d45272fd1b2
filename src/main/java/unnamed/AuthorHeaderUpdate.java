/*
 * A restart lambda set as a recompose scope's listener. Invoking it runs SongUiKt.AuthorHeader
 * again with the stored post, author and click handler. It passes changed with bit 1 set, through
 * ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.AuthorHeader with the arguments it was called with. */
public final class AuthorHeaderUpdate implements Function2 {
    public final Post post;
    public final ActorInfo author;
    public final Function1 onUserClick;
    /**
     * The change flags of the first call, reused on each restart.
     */
    public final int changed;
    public final int kind;

    public AuthorHeaderUpdate(Post post, ActorInfo author, Function1 onUserClick, int changed, int kind) {
        this.post = post;
        this.author = author;
        this.onUserClick = onUserClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SongUiKt.AuthorHeader(post, author, onUserClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
