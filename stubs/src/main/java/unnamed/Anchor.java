// Stand-in for Compose UI's LayoutCoordinates, as onGloballyPositioned hands it on: the laid-out size.
package unnamed;

public final class Anchor {
    /** IntSize: width in the high and height in the low 32 bits. */
    public final long size;

    public Anchor(long size) {
        this.size = size;
    }

    /** Offset of its origin in the root (x's float bits high, y's low). */
    public long rootOffset;
    public boolean attached = true;

    public long size() {
        return size;
    }

    public boolean isAttached() {
        return attached;
    }

    /** A local offset in root coordinates. */
    public long toRootOffset(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (rootOffset >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) rootOffset);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** localPositionOf(source, relativeToSource): a position in the source's coordinates, in these. */
    public long localPositionOf(Anchor source, long relativeToSource) {
        return CanvasDrawScope.packedOffsetDelta(source.toRootOffset(relativeToSource), rootOffset);
    }
}
