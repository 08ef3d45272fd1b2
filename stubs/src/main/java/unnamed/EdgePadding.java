// Stand-in for Compose foundation-layout's PaddingValues (top and bottom in dp).
package unnamed;

public final class EdgePadding {
    public final float top;
    public final float bottom;

    public EdgePadding(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public float bottom() {
        return bottom;
    }
}
