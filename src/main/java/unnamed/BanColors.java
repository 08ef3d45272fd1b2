package unnamed;

/** The ban screen's accent colour (icon tint and the reason box). */
public final class BanColors {
    // A guess: no file gives the value; an alert red like the announcement's error text.
    public static final long accent = ColorFactory.fromArgb(4294929281L);

    private BanColors() {
    }
}
