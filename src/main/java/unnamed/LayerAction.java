package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ItemThumbnail's image layer: a slight parallax. The image is scaled up by 10% and shifted against
 * the card's place in the window (pivot 0 top, 1 bottom), up to 5% of its height either way. The amounts are picked values.
 */
public final class LayerAction implements Function1 {
    public final FloatState pivot;
    public final int kind;

    public LayerAction(FloatState pivot, int kind) {
        this.pivot = pivot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float height = Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL));
        layer.setScaleX(1.1F);
        layer.setScaleY(1.1F);
        layer.setTranslationY((0.5F - pivot.getFloat()) * 0.1F * height);
        return Unit.INSTANCE;
    }
}
