/*
 * Rectangular grid of bits packed 32 to an int, with rowStride ints per row. Callers set the four
 * public fields directly. The class adds a clone that copies the bit array, equality and hashing
 * over width, height, rowStride and array contents, and a text rendering that shows set cells as
 * "X ".
 */
package unnamed;

import java.util.Arrays;

public final class BitGrid implements Cloneable {
    public int height;

    public int rowStride;
    public int width;
    public int[] bits;

    public BitGrid() {
    }

    @Override
    public final Object clone() {
        int width = this.width;
        int height = this.height;
        int rowStride = this.rowStride;
        // Cloning the array gives the copy its own storage, so changing bits in one grid leaves
        // the other untouched; bits must be non-null here.
        int[] bits = this.bits.clone();
        BitGrid copy = new BitGrid();
        copy.width = width;
        copy.height = height;
        copy.rowStride = rowStride;
        copy.bits = bits;
        return copy;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof BitGrid)) {
            return false;
        }
        BitGrid other = (BitGrid) obj;
        return this.width == other.width && this.height == other.height && this.rowStride == other.rowStride && Arrays.equals(this.bits, other.bits);
    }

    @Override
    public final int hashCode() {
        int result = this.width;
        // The fields are folded together with the multiply-by-31 scheme, and Arrays.hashCode
        // covers the contents, so equal grids hash equally.
        return (((((((result * 31) + result) * 31) + this.height) * 31) + this.rowStride) * 31) + Arrays.hashCode(this.bits);
    }

    @Override
    public final java.lang.String toString() {
        int h = this.height;
        int w = this.width;
        // The capacity is only a starting size: each cell appends two characters, so the builder
        // may grow.
        StringBuilder builder = new StringBuilder((w + 1) * h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Cell x of row y is in word rowStride*y + x/32 at bit x mod 32. For rowStride 2,
                // cell (40, 1) is word 2 + 1 = 3, bit 40 & 31 = 8.
                int offset = (this.rowStride * y) + (x / 32);
                boolean value = ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
                builder.append(value ? "X " : "  ");
            }
            builder.append("\n");
        }
        return builder.toString();
    }
}
