/*
 * Applies two animation states to a graphics layer: each run of invoke reads the appear value as
 * alpha and the press value as both the X and Y scale.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The card's layer: faded in by the entrance spring and scaled by the press animation. */
public final class LayerUpdate implements Function1 {
    public final int kind;
    public final State appear;
    public final State pressScale;

    public LayerUpdate(int kind, State appear, State pressScale) {
        this.kind = kind;
        this.appear = appear;
        this.pressScale = pressScale;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        // Both values are unboxed from Float, so a null or non-Float state value throws. They are
        // read inside invoke rather than at construction, so each run sees the current value.
        float scale = (Float) pressScale.getValue();
        layer.setAlpha((Float) appear.getValue());
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
