// Stand-in for Compose foundation's CornerSize(px): a corner radius in pixels.
package unnamed;

public final class PixelCornerSize implements CornerSize {
    public final float size;

    public PixelCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return size;
    }
}
