// Stands in for Compose foundation's AndroidFlingSpline.FlingResult (distance and velocity coefficients at a point of the spline).
package unnamed;

public final class SlopePoint {
    public final float value;
    public final float slope;

    public SlopePoint(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
