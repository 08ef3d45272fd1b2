package unnamed;

import kotlin.jvm.functions.Function2;

/** Interpolator function that evaluates a segment based on input types. */
public final class InterpolatorFunction implements Function2 {
    public final int mode;
    public final RulerHolder[] segments;

    public InterpolatorFunction(final RulerHolder[] segments, final int mode) {
        this.mode = mode;
        this.segments = segments;
    }

    /** Applies the interpolation based on a vector and a factor. */
    @Override
    public Object invoke(final Object vec, final Object factor) {
        // Arguments must be a PlacementArea and a Float, otherwise the cast throws.
        final PlacementArea vector = (PlacementArea) vec;
        final float value = (Float) factor;
        return switch(mode) {
            // Mode 0 passes false. Every other mode passes true.
            case 0 -> RulerHolder.interpolate(vector, false, segments, value);
            default -> RulerHolder.interpolate(vector, true, segments, value);
        };
    }
}
