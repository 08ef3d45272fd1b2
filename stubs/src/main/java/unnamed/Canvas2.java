// Stand-in for Compose UI's DrawTransform of a DrawContext: the context it acts on.
package unnamed;

public final class Canvas2 {
    public final Object transaction;

    public Canvas2(Object transaction) {
        this.transaction = transaction;
    }

    /** inset(left, top, right, bottom): the context's size shrinks by the insets (the canvas keeps no translation). */
    public void inset(float left, float top, float right, float bottom) {
        Transaction context = (Transaction) transaction;
        float width = Float.intBitsToFloat((int) (context.size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) context.size) - (top + bottom);
        context.size = (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** translate(left, top): the canvas keeps no translation. */
    public void translate(float left, float top) {
    }
}
