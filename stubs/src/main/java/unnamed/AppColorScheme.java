// Stand-in for material3's ColorScheme: the colours the files read, at material3's light baseline values.
package unnamed;

public final class AppColorScheme {
    /** onSurface */
    public long primaryText = 0xFF1D1B20L;
    /** onSurfaceVariant */
    public long secondaryText = 0xFF49454FL;
    public long surfaceContainerHighest = 0xFFE6E0E9L;
    public final long surfaceContainerLowest = 0xFFFFFFFFL;
    /** surface */
    public long surface = 0xFFFEF7FFL;
    /** background */
    public final long background = 0xFFFEF7FFL;
    /** primary */
    public long primary = 0xFF6750A4L;
    /** onPrimary */
    public long onPrimary = 0xFFFFFFFFL;
    /** tertiary */
    public final long accentText = 0xFF7D5260L;
    /** surfaceVariant */
    public long chipBackground = 0xFFE7E0ECL;
    /** surfaceContainerLow */
    public long bubbleBackground = 0xFFF7F2FAL;
    /** surfaceContainer */
    public long actionBarBackground = 0xFFF3EDF7L;
    /** error */
    public final long errorText = 0xFFB3261EL;
    public final long errorContainer = 0xFFF9DEDCL;
    public final long onErrorContainer = 0xFF410E0BL;
    public final long surfaceDim = 0xFFDED8E1L;
    public long outline = 0xFF79747EL;
    public long outlineVariant = 0xFFCAC4D0L;
    public long surfaceContainerHigh = 0xFFECE6F0L;

    /**
     * lightColorScheme(...) as MediaRowsKt calls it: 27 colours in its argument order and the two default masks;
     * a colour left at 0 keeps the baseline value.
     */
    public static AppColorScheme lightColorScheme(long primary, long onPrimary, long c2, long c3, long c4, long c5,
            long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long c18, long c19, long outline, long outlineVariant,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long c26, int defaults, int defaults1) {
        // Unlike material3, which uses every argument and reads the two masks to pick defaults,
        // this stub ignores both masks and the fifteen colours c2 to c13, c18, c19 and c26, and
        // treats 0 as "keep the baseline".
        AppColorScheme scheme = new AppColorScheme();
        if (primary != 0L) scheme.primary = primary;
        if (onPrimary != 0L) scheme.onPrimary = onPrimary;
        if (surface != 0L) scheme.surface = surface;
        if (onSurface != 0L) scheme.primaryText = onSurface;
        if (surfaceVariant != 0L) scheme.chipBackground = surfaceVariant;
        if (onSurfaceVariant != 0L) scheme.secondaryText = onSurfaceVariant;
        if (outline != 0L) scheme.outline = outline;
        if (outlineVariant != 0L) scheme.outlineVariant = outlineVariant;
        if (surfaceContainer != 0L) scheme.actionBarBackground = surfaceContainer;
        if (surfaceContainerHigh != 0L) scheme.surfaceContainerHigh = surfaceContainerHigh;
        if (surfaceContainerHighest != 0L) scheme.surfaceContainerHighest = surfaceContainerHighest;
        if (surfaceContainerLow != 0L) scheme.bubbleBackground = surfaceContainerLow;
        return scheme;
    }
}
