/*
 * A two-argument function that casts its arguments to a PlacementArea and a Float and returns
 * RulerHolder.interpolate over the stored stages, passing false when clockType is 0 and true for
 * any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatStageFunction implements Function2 {

    public final int clockType;
    public final RulerHolder[] buffer;

    public FloatStageFunction(RulerHolder[] stages, int clockType) {
        this.clockType = clockType;
        this.buffer = stages;
    }

    @Override
    public final Object invoke(Object offsetArg, Object valueArg) {
        int kind = this.clockType;
        RulerHolder[] stages = this.buffer;
        PlacementArea offset = (PlacementArea) offsetArg;
        float floatValue = ((Float) valueArg).floatValue();
        switch (kind) {
            case 0:
                return Float.valueOf(RulerHolder.interpolate(offset, false, stages, floatValue));
            default:
                return Float.valueOf(RulerHolder.interpolate(offset, true, stages, floatValue));
        }
    }
}
