// Stand-in for Compose UI's Brush.linearGradient(vararg colorStops, start, end), Brush.verticalGradient(vararg colorStops[, startY, endY]) and Brush.horizontalGradient(colors or vararg colorStops).
package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /** linearGradient$default(colorStops, start, end, tileMode): from start to end, offsets packed as x high, y low. */
    public static LinearGradientBrush linearGradient(Pair[] colorStops, long start, long end, int mask) {
        LinearGradientBrush brush = verticalGradient(colorStops);
        return new LinearGradientBrush(brush.colors, brush.stops, start, end);
    }

    /** verticalGradient$default(colorStops, startY, endY, tileMode): bits 2 and 4 of mask leave startY and endY at 0 and infinity. */
    public static LinearGradientBrush verticalGradient(Pair[] colorStops, float startY, float endY, int mask) {
        LinearGradientBrush brush = verticalGradient(colorStops);
        long start = (mask & 2) != 0 ? brush.start : Float.floatToRawIntBits(startY) & 0xffffffffL;
        long end = (mask & 4) != 0 ? brush.end : Float.floatToRawIntBits(endY) & 0xffffffffL;
        return new LinearGradientBrush(brush.colors, brush.stops, start, end);
    }

    /** horizontalGradient(vararg colorStops): from (0, 0) to (infinity, 0); each stop is (position, ColorValue). */
    public static LinearGradientBrush horizontalGradient(Pair[] colorStops) {
        LinearGradientBrush brush = verticalGradient(colorStops);
        return new LinearGradientBrush(brush.colors, brush.stops, 0L, (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32);
    }

    /** horizontalGradient(colors): evenly spaced colours from (0, 0) to (infinity, 0). */
    public static LinearGradientBrush horizontalGradient(List colors) {
        ArrayList<Object> stops = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            stops.add(colors.size() == 1 ? 0.0F : (float) i / (colors.size() - 1));
        }
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
        return new LinearGradientBrush(new ArrayList<Object>(colors), stops, 0L, end);
    }
}
