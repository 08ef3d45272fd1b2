/*
 * Keeps the arguments of one PostViewsKt.PostScreen call so that invoke can repeat that call on
 * whatever composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PostViewsKt.PostScreen, the share card, with the arguments it was called with. */
public final class PostScreenRestarter implements Function2 {
    public final Post post;
    public final ShareState shareState;
    public final Modifier modifier;
    public final ImageFetcher holder;
    public final int changed;

    public PostScreenRestarter(Post post, ShareState shareState, Modifier modifier, ImageFetcher holder, int changed) {
        this.post = post;
        this.shareState = shareState;
        this.modifier = modifier;
        this.holder = holder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored flags get bit 0 set and the second argument is ignored. PostScreen takes
        // flags and composer first, unlike this constructor's order.
        PostViewsKt.PostScreen(ChangedFlags.update(changed | 1), (Composer) composer, holder, modifier, post, shareState);
        return Unit.INSTANCE;
    }
}
