// Stand-in for material3's Typography: the styles the files read.
package unnamed;

public final class ThemeValues {
    public final ThemeTextStyle labelSmall = new ThemeTextStyle("labelSmall");
}
