// Stand-in for material3's ColorScheme: the colours the files read, at material3's light baseline values.
package unnamed;

public final class AppColorScheme {
    /** onSurface */
    public final long primaryText = 0xFF1D1B20L;
    /** onSurfaceVariant */
    public final long secondaryText = 0xFF49454FL;
    public final long surfaceContainerHighest = 0xFFE6E0E9L;
    public final long surfaceContainerLowest = 0xFFFFFFFFL;
    /** surface */
    public final long surface = 0xFFFEF7FFL;
    /** background */
    public final long background = 0xFFFEF7FFL;
    /** primary */
    public final long primary = 0xFF6750A4L;
    /** onPrimary */
    public final long onPrimary = 0xFFFFFFFFL;
    /** tertiary */
    public final long accentText = 0xFF7D5260L;
    /** surfaceVariant */
    public final long chipBackground = 0xFFE7E0ECL;
    /** surfaceContainerLow */
    public final long bubbleBackground = 0xFFF7F2FAL;
    /** surfaceContainer */
    public final long actionBarBackground = 0xFFF3EDF7L;
    /** error */
    public final long errorText = 0xFFB3261EL;
    public final long errorContainer = 0xFFF9DEDCL;
    public final long onErrorContainer = 0xFF410E0BL;
    public final long surfaceDim = 0xFFDED8E1L;
}
