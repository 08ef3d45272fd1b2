/*
 * Wraps one Compose State holding a number and, on each invoke, reads its current value and maps
 * it through one of eight formulas chosen by index, so the result tracks the state rather than a
 * value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AnimatedFloatSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ State source;

    public /* synthetic */ AnimatedFloatSupplier(State stateValue, int i) {
        this.index = i;
        this.source = stateValue;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Passes the value with bounds 0 and 0.5 to RangeMath.fraction and scales the
                // result by 0.72.
                return Float.valueOf(RangeMath.fraction(((Number) this.source.getValue()).floatValue(), 0.0f, 0.5f) * 0.72f);
            // Cases 1 to 4 return the stored value unchanged, as a Float.
            case 1:
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.source.getValue()).floatValue());
            case 5:
                // One minus the fraction over bounds 0 and 0.7, so the output falls as the
                // fraction rises.
                return Float.valueOf(1.0f - RangeMath.fraction(((Number) this.source.getValue()).floatValue(), 0.0f, 0.7f));
            case 6:
                return Float.valueOf(1.0f - RangeMath.fraction(((Number) this.source.getValue()).floatValue(), 0.0f, 0.7f));
            default:
                // Any index above 6 or below 0 lands here: a fraction of 0.5 over bounds 0.15 and
                // 1 gives 0.5 * 2.2 + 1 = 2.1.
                return Float.valueOf((RangeMath.fraction(((Number) this.source.getValue()).floatValue(), 0.15f, 1.0f) * 2.2f) + 1.0f);
        }
    }
}
