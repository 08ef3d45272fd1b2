// Stand-in for Compose UI geometry's Float.toStringAsFixed(1), which the geometry classes' toString use.
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The value rounded half up to one decimal place. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float shifted = value * 10.0F;
        int whole = (int) shifted;
        return String.valueOf((shifted - whole >= 0.5F ? whole + 1 : whole) / 10.0F);
    }
}
