// Stand-in for material3's ColorScheme: the colours the files read, at material3's light baseline values.
package unnamed;

public final class AppColorScheme {
    /** onSurface */
    public final long primaryText = 0xFF1D1B20L;
    /** onSurfaceVariant */
    public final long secondaryText = 0xFF49454FL;
    public final long surfaceContainerHighest = 0xFFE6E0E9L;
    /** surface */
    public final long surface = 0xFFFEF7FFL;
    /** error */
    public final long errorText = 0xFFB3261EL;
}
