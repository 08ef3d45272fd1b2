/*
 * Stores one labelled icon's painter, label, color and click action. Each invoke composes
 * MediaRowsKt.IconWithLabel again with them and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.IconWithLabel again with the stored arguments. */
public final class IconWithLabelUpdate implements Function2 {
    public final ImageVector painter;
    public final String label;
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public IconWithLabelUpdate(ImageVector painter, String label, long color, Function0 onClick, int changed, int kind) {
        this.painter = painter;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only changed is altered, with its lowest bit set before ChangedFlags.update. The second
        // invoke argument plays no part.
        MediaRowsKt.IconWithLabel(painter, label, color, onClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
