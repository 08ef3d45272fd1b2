/*
 * Replays one part of the share card when the composer restarts it, calling ImageSection or
 * PostFooter again with the saved post and bitmap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a part of the share card with its post and image: kind 0 PostViewsKt.ImageSection, kind 1 PostViewsKt.PostFooter. */
public final class PostItemHelper implements Function2 {
    public final Post post;
    public final ImageBitmap image;
    public final int changed;
    public final int kind;

    public PostItemHelper(Post post, ImageBitmap image, int changed, int kind) {
        this.post = post;
        this.image = image;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Kind 0 picks ImageSection and any other kind PostFooter. The saved changed flags get their
     * low bit set before ChangedFlags.update, and the second argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind == 0) {
            PostViewsKt.ImageSection(post, image, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            PostViewsKt.PostFooter(post, image, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
