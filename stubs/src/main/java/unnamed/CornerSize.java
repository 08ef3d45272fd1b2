// Stand-in for Compose foundation's CornerSize: a corner radius in px for a shape size and density.
package unnamed;

public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
