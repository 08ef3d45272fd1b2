// Stand-in for Compose UI's List<PathNode>.toPath(path): the nodes' points go into the path's outline (a curve by its end point).
package unnamed;

import java.util.List;

public final class PathParser {
    private PathParser() {
    }

    public static DrawPath toPath(List nodes, DrawPath path) {
        float x = 0.0f;
        float y = 0.0f;
        for (Object node : nodes) {
            if (node instanceof MoveTo) {
                x = ((MoveTo) node).x;
                y = ((MoveTo) node).y;
                path.moveTo(x, y);
                continue;
            }
            if (node instanceof PathClose) {
                path.close();
                continue;
            }
            if (node instanceof LineTo) {
                x = ((LineTo) node).x;
                y = ((LineTo) node).y;
            } else if (node instanceof RelativeLineTo) {
                x += ((RelativeLineTo) node).dx;
                y += ((RelativeLineTo) node).dy;
            } else if (node instanceof HorizontalLineNode) {
                x = ((HorizontalLineNode) node).x;
            } else if (node instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) node).dx;
            } else if (node instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) node).dy;
            } else if (node instanceof CurveTo) {
                x = ((CurveTo) node).x3;
                y = ((CurveTo) node).y3;
            } else if (node instanceof ReflectiveCurveTo) {
                x = ((ReflectiveCurveTo) node).x2;
                y = ((ReflectiveCurveTo) node).y2;
            }
            // Curves become a straight line to their end point here, whereas Compose draws the
            // curve; an unlisted node type adds a line to the current point.
            path.lineTo(x, y);
        }
        return path;
    }
}
