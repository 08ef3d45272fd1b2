// Stand-in for Compose UI's Brush.verticalGradient(vararg colorStops).
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public final class Gradients {
    private Gradients() {
    }

    /** From (0, 0) to (0, infinity), as the runtime's verticalGradient; each stop is (position, ColorValue). */
    public static LinearGradientBrush verticalGradient(Pair[] colorStops) {
        ArrayList<Object> colors = new ArrayList<>();
        ArrayList<Object> stops = new ArrayList<>();
        for (Pair stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        long end = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new LinearGradientBrush(colors, stops, 0L, end);
    }
}
