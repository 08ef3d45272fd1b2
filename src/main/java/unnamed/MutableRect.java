/*
 * A mutable float rectangle held as left, top, right and bottom, all starting at 0. It can be
 * clipped against bounds, shifted by a packed offset, and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    /**
     * Intersects the rectangle with the given bounds: the first two arguments can only raise left
     * and top, and the last two can only lower right and bottom. For example, (0,0,100,100)
     * clipped with (10,20,50,200) gives (10,20,50,100).
     */
    public final void expandTo(float width, float height, float l, float t) {
        this.left = Math.max(width, this.left);
        this.top = Math.max(height, this.top);
        this.right = Math.min(l, this.right);
        this.bottom = Math.min(t, this.bottom);
    }

    public final boolean isEmpty() {
        // Because the comparisons are not strict, a rectangle of zero width or zero height counts
        // as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void offset(long offset) {
        // The long packs two float bit patterns, with dx in the high 32 bits and dy in the low 32
        // bits.
        float dx = Float.intBitsToFloat((int)(offset >> 32));
        float dy = Float.intBitsToFloat((int)(offset & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        String leftText = GeometryUtils.formatFloat(this.left);
        String topText = GeometryUtils.formatFloat(this.top);
        String rightText = GeometryUtils.formatFloat(this.right);
        String bottomText = GeometryUtils.formatFloat(this.bottom);
        StringBuilder builder = StringFormatter.concat("MutableRect(", leftText, ", ", topText, ", ");
        builder.append(rightText).append(", ").append(bottomText).append(")");
        return builder.toString();
    }
}
