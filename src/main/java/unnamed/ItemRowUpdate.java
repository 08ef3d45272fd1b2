/*
 * Composes one of three MediaRowsKt post rows again from stored arguments: invoke picks the
 * function by kind and passes it the post, the long-press callback, the new composer and a flags
 * value built from the stored changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MediaRowsKt's post rows: kind 0 and 1 call ItemExtras again, 2 ItemDetails, 3 ItemBadges. */
public final class ItemRowUpdate implements Function2 {
    public final Post post;
    public final Function0 onLongPress;
    public final int changed;
    public final int kind;

    public ItemRowUpdate(Post post, Function0 onLongPress, int changed, int kind) {
        this.post = post;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The value is built once, before the branch, from changed with bit 0 set, so 4 becomes 5.
        // The flags argument of invoke is not read.
        int update = ChangedFlags.update(changed | 1);
        // Only 2 and 3 are matched, so every other kind, negatives included, goes to ItemExtras.
        switch (kind) {
            case 2:
                MediaRowsKt.ItemDetails(post, onLongPress, (Composer) composer, update);
                break;
            case 3:
                MediaRowsKt.ItemBadges(post, onLongPress, (Composer) composer, update);
                break;
            default:
                MediaRowsKt.ItemExtras(post, onLongPress, (Composer) composer, update);
                break;
        }
        return Unit.INSTANCE;
    }
}
