/*
 * invoke reads scale each time it runs and sets that one number as both the x and the y scale of
 * the layer it is given, so the row grows or shrinks evenly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SegmentedPills' cell row layer (kind 5): scaled by what the row callback gives. */
public final class RowScaleLayer implements Function1 {
    public final int kind;
    public final Function0 scale;

    public RowScaleLayer(int kind, Function0 scale) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object layerScope) {
        LayerScope layer = (LayerScope) layerScope;
        // scale must return a Number; 1.0 leaves the row at its size.
        float value = ((Number) scale.invoke()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
