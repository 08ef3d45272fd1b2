// Stand-in for material3's LocalTypography.
package unnamed;

public final class ThemeKeys {
    private ThemeKeys() {
    }

    public static final CompositionLocal typography = new CompositionLocal(ThemeValues::new);
}
