/*
 * Keeps one post row's post, pivot state and three gesture callbacks. When invoked, it composes
 * MediaRowsKt.ItemContent again with them and the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.ItemContent again with the stored arguments. */
public final class ItemContentUpdate implements Function2 {
    public final Post post;
    public final FloatState pivot;
    public final Function0 onClick;
    public final Function0 onSwipe;
    public final Function0 onLongPress;
    public final int changed;

    public ItemContentUpdate(Post post, FloatState pivot, Function0 onClick, Function0 onSwipe, Function0 onLongPress, int changed) {
        this.post = post;
        this.pivot = pivot;
        this.onClick = onClick;
        this.onSwipe = onSwipe;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The pivot state object and callbacks are passed exactly as held. changed gets its lowest
        // bit set, and the second argument is ignored.
        MediaRowsKt.ItemContent(post, pivot, onClick, onSwipe, onLongPress, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
