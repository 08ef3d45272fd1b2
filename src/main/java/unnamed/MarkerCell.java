package unnamed;

/** One track placed on the masonry wall: its column span (1 or 2), offset and size in px. */
public final class MarkerCell {
    public final Track marker;
    public final int span;
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;

    public MarkerCell(Track marker, int span, float offsetX, float offsetY, float width, float height) {
        this.marker = marker;
        this.span = span;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }
}
