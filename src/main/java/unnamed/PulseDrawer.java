/*
 * Writes pulse parameters into the PulseScope it receives each time it is invoked. The animated
 * value is read freshly on every call and clamped to a window whose position depends on size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Draws one of three pulse variants chosen by [mode]; [size] shifts the
 * window of the animated value that drives the pulse.
 */
public final class PulseDrawer implements Function1 {
    public final int mode;
    public final int size;
    public final Function0 animatedRadius;

    public PulseDrawer(int s, int i, Function0 baseColor) {
        this.mode = i;
        this.size = s;
        this.animatedRadius = baseColor;
    }

    @Override
    public final Object invoke(Object obj) {
        PulseScope pulseScope = (PulseScope) obj;
        switch (this.mode) {
            case 0:
                pulseScope.getClass();
                // The window is 0.4 wide and starts at 0.2 plus 0.08 per size step, so size 1
                // clamps to [0.28, 0.68].
                float minRadius = (this.size * 0.08f) + 0.2f;
                float clamp = RangesKt.coerceIn(((Number) this.animatedRadius.invoke()).floatValue(), minRadius, minRadius + 0.4f);
                float c = MotionTokens.brightGreen.transform(clamp);
                pulseScope.setProgress(clamp);
                pulseScope.setAlpha(FloatMath.interpolate(c, 0.55f, 1.0f));
                pulseScope.setRadius(pulseScope.size);
                // The stroke thins as the transformed value rises and reaches zero when that value
                // is 1. Alpha moves between 0.55 and 1 by the same value.
                pulseScope.setStrokeWidth(pulseScope.getBaseStroke() * 10.0f * (1.0f - c));
                break;
            case 1:
                pulseScope.getClass();
                float f = this.size * 0.03f;
                // The window is 0.44 wide and starts at 0.18 plus 0.03 per size step, so size 0
                // clamps to [0.18, 0.62].
                float clamp2 = RangesKt.coerceIn(((Number) this.animatedRadius.invoke()).floatValue(), f + 0.18f, f + 0.62f);
                pulseScope.setProgress(clamp2);
                pulseScope.setStrokeWidth(pulseScope.getBaseStroke() * 14.0f * (1.0f - clamp2));
                break;
            default:
                pulseScope.getClass();
                float f2 = this.size * 0.035f;
                float clamp3 = RangesKt.coerceIn(((Number) this.animatedRadius.invoke()).floatValue(), f2 + 0.1f, f2 + 0.52f);
                pulseScope.setProgress(clamp3);
                // This variant moves the pulse vertically rather than changing its stroke, using a
                // factor of 20 and the same shrinking term.
                pulseScope.setOffsetY(pulseScope.getBaseStroke() * 20.0f * (1.0f - clamp3));
                break;
        }
        return Unit.INSTANCE;
    }
}
