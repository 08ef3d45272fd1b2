/*
 * Immutable pair of int width and height in which each value is either -1 or non-negative;
 * Unspecified holds -1 for both.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class IntSize {

    public final int width;
    public final int height;

    public static final IntSize Unspecified = new IntSize(-1, -1);

    static {
        new IntSize(0, 0);
    }

    public IntSize(int width, int height) {
        // A pair such as (-2, 5) fails with IllegalArgumentException, because -1 is the only
        // negative value allowed.
        Preconditions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));

        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if (!(other instanceof IntSize)) {
            return false;
        }

        IntSize otherIntSize = (IntSize) other;

        return this.width == otherIntSize.width
                && this.height == otherIntSize.height;
    }

    @Override
    public int hashCode() {

        // The 16-bit halves of width are swapped before the XOR with height; for example, 2x3
        // gives (2<<16)^3 = 131075.
        return ((this.width << 16) | (this.width >>> 16))
                ^ this.height;
    }

    @Override
    public String toString() {

        return width + "x" + height;
    }
}
