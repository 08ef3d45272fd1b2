// Stand-in for Compose UI's RadialGradient brush: colours, the packed centre and the radius as data.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public GradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
