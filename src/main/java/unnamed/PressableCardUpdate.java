/*
 * Keeps every argument of one PressableCard call so that invoke can compose the same card again on
 * whichever composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.PressableCard again with the stored arguments. */
public final class PressableCardUpdate implements Function2 {
    public final Post post;
    public final CardStyle style;
    public final LayerBackdrop shape;
    public final Function1 onPress;
    public final Function1 onLongPress;
    public final Function0 onClick;
    public final Function1 onSwipe;
    public final int changed;

    public PressableCardUpdate(Post post, CardStyle style, LayerBackdrop shape, Function1 onPress, Function1 onLongPress, Function0 onClick, Function1 onSwipe, int changed) {
        this.post = post;
        this.style = style;
        this.shape = shape;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.onSwipe = onSwipe;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second invoke argument is not used. The card gets the stored changed value with bit
        // 0 set, passed through ChangedFlags.update, and its callbacks keep their stored order:
        // press, long press, click, swipe.
        MediaRowsKt.PressableCard(post, style, shape, onPress, onLongPress, onClick, onSwipe, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
