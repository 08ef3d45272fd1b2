// Stand-in for Compose UI's Path (Path()): its outline kept as data (points and round rects), nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawPath {
    /** float[]{x, y} for moveTo/lineTo, a RoundRect for addRoundRect, null for close. */
    public final List<Object> parts = new ArrayList<>();

    /** Path(). */
    public static DrawPath create() {
        return new DrawPath();
    }

    public final void reset() {
        parts.clear();
    }

    public final void moveTo(float x, float y) {
        parts.add(new float[] {x, y});
    }

    public final void lineTo(float x, float y) {
        parts.add(new float[] {x, y});
    }

    public final void close() {
        parts.add(null);
    }

    public static void addRoundRect(DrawPath path, RoundRect roundRect) {
        path.parts.add(roundRect);
    }
}
