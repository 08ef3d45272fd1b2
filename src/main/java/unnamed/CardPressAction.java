package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A card's click: hands the card's last placed bounds to onPress. */
public final class CardPressAction implements Function0 {
    public final Function1 onPress;
    public final PressBounds bounds;
    public final int kind;

    public CardPressAction(Function1 onPress, PressBounds bounds, int kind) {
        this.onPress = onPress;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onPress.invoke(bounds.bounds);
        return Unit.INSTANCE;
    }
}
