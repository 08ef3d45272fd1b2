/*
 * Composes MediaRowsKt.ItemThumbnail again with the post, pivot state and click callback it was
 * built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.ItemThumbnail again with the stored arguments. */
public final class ItemThumbnailUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Post post;
    public final FloatState pivot;
    public final Function0 onClick;

    public ItemThumbnailUpdate(int changed, int kind, Post post, FloatState pivot, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.post = post;
        this.pivot = pivot;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored changed before ChangedFlags.update, so 6 goes in as 7 and an
        // odd value goes in unchanged.
        MediaRowsKt.ItemThumbnail(post, pivot, onClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
