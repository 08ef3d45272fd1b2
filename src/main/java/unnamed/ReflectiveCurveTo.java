/*
 * An immutable value with two points, (x1, y1) and (x2, y2), for a curve segment. Two instances
 * are equal when all four coordinates match, and hashCode combines the same four fields.
 */
package unnamed;

public final class ReflectiveCurveTo extends CurveSegment {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        // Passes the constant 2 to CurveSegment.
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveCurveTo)) return false;
        ReflectiveCurveTo that = (ReflectiveCurveTo) other;
        
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode and keeps equals and hashCode consistent.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        return Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(x1) * 31;
        int withY1 = HashMixer.hashFloat(y1, hash, 31);
        int withX2 = HashMixer.hashFloat(x2, withY1, 31);
        // y2's hash is added last without the multiplier 31 that the earlier steps use.
        return Float.hashCode(y2) + withX2;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("ReflectiveCurveTo(x1=", x1, ", y1=", y1, ", x2=").append(x2).append(", y2=").append(y2).append(")").toString();
    }
}
