// Stand-in for Compose UI's Paint (made by its Paint() factory): the alpha and colour filter a layer is drawn with.
package unnamed;

public final class Paint {
    public float alpha = 1.0f;
    public ContentBlock colorFilter;

    public static Paint create() {
        return new Paint();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColorFilter(ContentBlock colorFilter) {
        this.colorFilter = colorFilter;
    }
}
