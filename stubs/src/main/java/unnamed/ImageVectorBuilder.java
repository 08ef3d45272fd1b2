// Stand-in for Compose UI's ImageVector.Builder: collects paths (nodes, fill, stroke) and builds the vector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    final ArrayList<Object[]> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath$default: the nodes, fill and stroke are kept; the stroke's width, cap and join are not drawn here. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, Object fill, Object stroke, float strokeWidth,
            int strokeCap, int strokeJoin, int mask) {
        builder.paths.add(new Object[] {nodes, fill, stroke});
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, new ArrayList<>(paths));
    }
}
