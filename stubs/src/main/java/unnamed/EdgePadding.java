// Stand-in for Compose foundation-layout's PaddingValues (start, top, end and bottom in dp).
package unnamed;

public final class EdgePadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgePadding(float top, float bottom) {
        this(0.0F, top, 0.0F, bottom);
    }

    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float top() {
        return top;
    }

    public float bottom() {
        return bottom;
    }
}
