package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The glass card's content: the post's rows; the image and comment callbacks get the card's last placed bounds. */
public final class CardContent implements Function3 {
    public final Post post;
    public final FloatState pivot;
    public final Function0 onClick;
    public final Function1 onSwipe;
    public final Function1 onLongPress;
    public final PressBounds bounds;

    public CardContent(Post post, FloatState pivot, Function0 onClick, Function1 onSwipe, Function1 onLongPress, PressBounds bounds) {
        this.post = post;
        this.pivot = pivot;
        this.onClick = onClick;
        this.onSwipe = onSwipe;
        this.onLongPress = onLongPress;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MediaRowsKt.ItemContent(post, pivot, onClick, () -> onSwipe.invoke(bounds.bounds), () -> onLongPress.invoke(bounds.bounds), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
