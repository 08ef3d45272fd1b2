package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * drawPostCard's card callbacks. Kind 2 (placement): sets the pivot to where the card's centre sits in
 * the window (0 top, 1 bottom). Kind 3 (layer): fades the card in by the entrance value and shrinks it
 * while pressed.
 */
public final class FloatFloatFunc implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public FloatFloatFunc(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public FloatFloatFunc(FloatState pivot, float windowHeight, int kind) {
        this((Object) pivot, (Object) windowHeight, kind);
    }

    public FloatFloatFunc(float slide, State pressedScale, int kind) {
        this((Object) slide, (Object) pressedScale, kind);
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 2) {
            Anchor anchor = (Anchor) arg;
            float top = Float.intBitsToFloat((int) anchor.toRootOffset(0L));
            float centre = (top + (int) anchor.size() / 2.0F) / (Float) second;
            ((FloatState) first).set(Math.max(0.0F, Math.min(1.0F, centre)));
        } else {
            LayerScope layer = (LayerScope) arg;
            float scale = 1.0F - 0.026F * (Float) ((State) second).getValue();
            layer.setAlpha((Float) first);
            layer.setScaleX(scale);
            layer.setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
