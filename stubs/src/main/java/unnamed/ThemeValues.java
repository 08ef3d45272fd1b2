// Stand-in for material3's Typography: the styles the files read.
package unnamed;

public final class ThemeValues {
    public final ThemeTextStyle labelSmall = new ThemeTextStyle("labelSmall");
    public final ThemeTextStyle titleStyle = new ThemeTextStyle("titleMedium");
    public final ThemeTextStyle bodyStyle = new ThemeTextStyle("bodyMedium");
    public final ThemeTextStyle bodySmall = new ThemeTextStyle("bodySmall");
    public final ThemeTextStyle labelStyle = new ThemeTextStyle("labelMedium");
    public final ThemeTextStyle labelLarge = new ThemeTextStyle("labelLarge");
    public final ThemeTextStyle headlineStyle = new ThemeTextStyle("headlineSmall");
    /**
     * material3's Typography has no caption style; this field is a second style named bodySmall.
     */
    public final ThemeTextStyle captionStyle = new ThemeTextStyle("bodySmall");
}
