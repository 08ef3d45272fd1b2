// Stand-in for Compose foundation's RoundedCornerShape (and RectangleShape as no rounding): the corner sizes as data.
package unnamed;

import java.util.Arrays;

public final class RoundedShape {
    /** topStart, topEnd, bottomEnd, bottomStart */
    public final float[] corners;
    public final boolean percent;
    /** Corner objects that work their radius out from the shape's size, or null when the radii are fixed. */
    public final CornerSize[] cornerSizes;

    public RoundedShape(float corner, boolean percent) {
        this.corners = new float[] {corner, corner, corner, corner};
        this.percent = percent;
        this.cornerSizes = null;
    }

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.corners = new float[] {topStart, topEnd, bottomEnd, bottomStart};
        this.percent = false;
        this.cornerSizes = null;
    }

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.corners = new float[4];
        this.percent = false;
        this.cornerSizes = new CornerSize[] {topStart, topEnd, bottomEnd, bottomStart};
    }

    /** RoundedCornerShape of four pixel corner sizes. */
    public RoundedShape(PixelCornerSize topStart, PixelCornerSize topEnd, PixelCornerSize bottomEnd, PixelCornerSize bottomStart) {
        this(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && Arrays.equals(corners, ((RoundedShape) other).corners)
                && percent == ((RoundedShape) other).percent && Arrays.equals(cornerSizes, ((RoundedShape) other).cornerSizes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(corners) * 31 + (percent ? 1 : 0);
    }
}
