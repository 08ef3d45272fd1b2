/*
 * Replays a post composable when the composer restarts it, calling PostBody for kind 6 and
 * SongCard for any other kind with the same saved post.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.PostBody (kind 6) or SongUiKt.SongCard (kind 7) with its post. */
public final class PostBodyOrSongCardUpdate implements Function2 {
    public final Post post;
    public final int changed;
    public final int kind;

    public PostBodyOrSongCardUpdate(Post post, int changed, int kind) {
        this.post = post;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The saved changed flags get their low bit set before ChangedFlags.update, and the second
     * argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind == 6) {
            SongUiKt.PostBody(post, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            SongUiKt.SongCard(post, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
