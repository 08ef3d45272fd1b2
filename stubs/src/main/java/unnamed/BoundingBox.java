// Stand-in for Compose UI's geometry Rect: left, top, right and bottom in px.
package unnamed;

public final class BoundingBox {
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

    /** The centre as an Offset: x's float bits high, y's low. */
    public long center() {
        long x = Float.floatToRawIntBits((left + right) / 2.0F);
        long y = Float.floatToRawIntBits((top + bottom) / 2.0F);
        return x << 32 | (y & 0xffffffffL);
    }
}
