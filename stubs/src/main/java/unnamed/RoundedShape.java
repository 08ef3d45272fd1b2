// Stand-in for Compose foundation's RoundedCornerShape (and RectangleShape as no rounding): the corner size as data.
package unnamed;

import java.util.Objects;

public final class RoundedShape {
    public final float corner;
    public final boolean percent;

    public RoundedShape(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && corner == ((RoundedShape) other).corner && percent == ((RoundedShape) other).percent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(corner, percent);
    }
}
