package unnamed;

import kotlin.jvm.functions.Function2;

/** Interpolator function that evaluates a segment based on input types. */
public final class InterpolatorFunction implements Function2 {
    public final int mode;
    public final Segment[] segments;

    public InterpolatorFunction(final Segment[] segments, final int mode) {
        this.mode = mode;
        this.segments = segments;
    }

    /** Applies the interpolation based on a vector and a factor. */
    @Override
    public Object apply(final Object vec, final Object factor) {
        // Arguments must be a Vector2 and a Float, otherwise the cast throws.
        final Vector2 vector = (Vector2) vec;
        final float value = (Float) factor;
        return switch(mode) {
            // Mode 0 passes false. Every other mode passes true.
            case 0 -> Interpolators.interpolate(vector, false, segments, value);
            default -> Interpolators.interpolate(vector, true, segments, value);
        };
    }
}
