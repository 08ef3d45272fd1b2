// Stand-in for Compose foundation's PagerLayoutInfo: orientation, page size and viewport size in px (0 until laid out).
package unnamed;

public final class PagerLayoutInfo {
    public final Orientation orientation;
    public int pageSize;
    public float viewportSize;

    public PagerLayoutInfo(Orientation orientation) {
        this.orientation = orientation;
    }
}
