// Stand-in for Compose UI's geometry Rect: left, top, right and bottom in px.
package unnamed;

public final class BoundingBox {
    public static final BoundingBox EMPTY = new BoundingBox(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundingBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect(offset, size): both packed with x or width in the high float bits. */
    public static BoundingBox toRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundingBox(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The centre as an Offset: x's float bits high, y's low. */
    public long center() {
        long x = Float.floatToRawIntBits((left + right) / 2.0F);
        long y = Float.floatToRawIntBits((top + bottom) / 2.0F);
        return x << 32 | (y & 0xffffffffL);
    }

    /** This box moved by an Offset (x's float bits high, y's low). */
    public BoundingBox translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new BoundingBox(left + x, top + y, right + x, bottom + y);
    }
}
