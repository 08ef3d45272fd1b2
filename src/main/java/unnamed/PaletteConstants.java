package unnamed;

/**
 * The reply banner's height and the pink accent pair; the colours are the two ends of the
 * banner's accent stripe.
 */
public final class PaletteConstants {
    public static final float barHeight = 40.0F;
    public static final long accent = ColorFactory.fromArgb(4293681054L);
    public static final long secondary = ColorFactory.fromArgb(4294414264L);
}
