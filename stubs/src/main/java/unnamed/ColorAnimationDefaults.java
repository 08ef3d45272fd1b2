// Stand-in for Compose UI's colour animation defaults: the sRGB converter and the visibility threshold colour.
package unnamed;

public final class ColorAnimationDefaults {
    public static final ColorConverter space = new ColorConverter();
    public static final long defaultColor = ColorValue.Transparent;

    private ColorAnimationDefaults() {
    }
}
