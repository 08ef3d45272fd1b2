// Stand-in for Compose UI's Color: an ARGB value (kept as the 32-bit ARGB in a long), its copy(alpha) and its equals on packed values.
package unnamed;

public final class ColorValue {
    /** Color's companion as the app's build reads it: an int field whose read only initialises the class. */
    public static int companion;

    public static final long Black = 0xFF000000L;
    public static final long White = 0xFFFFFFFFL;
    public static final long Gray = 0xFF888888L;
    public static final long Transparent = 0x00000000L;
    /** Compose's packed Color.Unspecified, kept as the files compare it. */
    public static final long Unspecified = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (a << 24) | (color & 0xFFFFFFL);
    }

    /** Color's equals on two packed values. */
    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static float alpha(long color) {
        return ((color >> 24) & 0xFF) / 255.0F;
    }

    public static float red(long color) {
        return ((color >> 16) & 0xFF) / 255.0F;
    }

    public static float green(long color) {
        return ((color >> 8) & 0xFF) / 255.0F;
    }

    public static float blue(long color) {
        return (color & 0xFF) / 255.0F;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && value == ((ColorValue) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
