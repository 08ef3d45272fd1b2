// Stands in for Compose UI's Ruler (kind 1 vertical, 0 horizontal; a derived ruler has a calculation) and Ruler.kt's mergeRulerValues.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RulerHolder {
    public final int kind;
    public final Function2 calculation;

    public RulerHolder(int kind, Function2 calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }

    /**
     * The greatest (useGreater) or least of the rulers' values, defaultValue when none has one. A derived
     * ruler's value is its calculation; the stand-in's layout provides no values for the others.
     */
    public static float interpolate(PlacementArea scope, boolean useGreater, RulerHolder[] rulers, float defaultValue) {
        float value = useGreater ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        for (RulerHolder ruler : rulers) {
            if (ruler.calculation == null) {
                continue;
            }
            float rulerValue = ((Float) ruler.calculation.invoke(scope, Float.NaN)).floatValue();
            if (!Float.isNaN(rulerValue)) {
                value = useGreater ? Math.max(value, rulerValue) : Math.min(value, rulerValue);
            }
        }
        return Float.isInfinite(value) ? defaultValue : value;
    }
}
