package unnamed;

/** Colour helpers. */
public abstract class EncoderHelpers {

    /**
     * The accent colour for a hue seed in degrees (a track's hue), at fixed saturation 0.55 and
     * lightness 0.6, as an opaque ARGB value.
     */
    public static final long hslToColor(int hue) {
        float h = ((hue % 360) + 360) % 360 / 60.0F;
        float c = (1.0F - Math.abs(2.0F * 0.6F - 1.0F)) * 0.55F;
        float x = c * (1.0F - Math.abs(h % 2.0F - 1.0F));
        float m = 0.6F - c / 2.0F;
        float r = 0.0F;
        float g = 0.0F;
        float b = 0.0F;
        if (h < 1.0F) {
            r = c;
            g = x;
        } else if (h < 2.0F) {
            r = x;
            g = c;
        } else if (h < 3.0F) {
            g = c;
            b = x;
        } else if (h < 4.0F) {
            g = x;
            b = c;
        } else if (h < 5.0F) {
            r = x;
            b = c;
        } else {
            r = c;
            b = x;
        }
        long red = Math.round((r + m) * 255.0F);
        long green = Math.round((g + m) * 255.0F);
        long blue = Math.round((b + m) * 255.0F);
        return 0xFF000000L | (red << 16) | (green << 8) | blue;
    }
}
