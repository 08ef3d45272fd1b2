// Stand-in for Compose foundation's RoundedCornerShape (and RectangleShape as no rounding): the corner sizes as data.
package unnamed;

import java.util.Arrays;

public final class RoundedShape {
    /** topStart, topEnd, bottomEnd, bottomStart */
    public final float[] corners;
    public final boolean percent;

    public RoundedShape(float corner, boolean percent) {
        this.corners = new float[] {corner, corner, corner, corner};
        this.percent = percent;
    }

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.corners = new float[] {topStart, topEnd, bottomEnd, bottomStart};
        this.percent = false;
    }

    /** RoundedCornerShape of four pixel corner sizes. */
    public RoundedShape(PixelCornerSize topStart, PixelCornerSize topEnd, PixelCornerSize bottomEnd, PixelCornerSize bottomStart) {
        this(topStart.size, topEnd.size, bottomEnd.size, bottomStart.size);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && Arrays.equals(corners, ((RoundedShape) other).corners)
                && percent == ((RoundedShape) other).percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(corners) * 31 + (percent ? 1 : 0);
    }
}
