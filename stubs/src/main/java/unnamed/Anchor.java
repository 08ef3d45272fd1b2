// Stand-in for Compose UI's LayoutCoordinates, as onGloballyPositioned hands it on: the laid-out size.
package unnamed;

public final class Anchor {
    /** IntSize: width in the high and height in the low 32 bits. */
    public final long size;

    public Anchor(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }
}
