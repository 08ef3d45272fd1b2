// Stand-in for Compose UI's PathBuilder: collects path nodes.
package unnamed;

import java.util.ArrayList;

/**
 * Each call appends one node to nodes, in call order, and returns this builder so calls chain.
 */
public final class PathBuilder {
    public final ArrayList nodes = new ArrayList<>(32);

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public PathBuilder close() {
        nodes.add(PathClose.INSTANCE);
        return this;
    }
}
