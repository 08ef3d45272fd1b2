// Stand-in for Compose UI's DrawScope (the role of CanvasDrawScope): the draw area's size, and what is drawn kept as data.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawScope {
    /** Size: width's float bits in the high and height's in the low 32 bits. */
    public final long size;
    /** One long[] {color, topLeft, size, radius bits} for each rounded rectangle drawn. */
    public final List<long[]> drawn = new ArrayList<>();

    public DrawScope(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void drawRoundRect(long color, long topLeft, long size, float radius, int blendMode) {
        drawn.add(new long[] {color, topLeft, size, Float.floatToRawIntBits(radius)});
    }
}
