/*
 * Replays a post header: invoke composes MediaRowsKt.ItemHeader again from the stored post,
 * content flag and long-press action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.ItemHeader again with the stored arguments. */
public final class ItemHeaderUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Post post;
    public final Function0 onLongPress;
    public final boolean showContent;

    public ItemHeaderUpdate(int changed, int kind, Post post, Function0 onLongPress, boolean showContent) {
        this.changed = changed;
        this.kind = kind;
        this.post = post;
        this.onLongPress = onLongPress;
        this.showContent = showContent;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The call order differs from the constructor's: here it is post, showContent,
        // onLongPress. changed gets its lowest bit set.
        MediaRowsKt.ItemHeader(post, showContent, onLongPress, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
