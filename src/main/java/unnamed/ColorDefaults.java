/*
 * Builds one default pair, computed once when the class loads, from a base color and a copy of
 * that color at 0.4 alpha.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final MediaDimensions defaultColor;

    static {
        long coreColorsAlwaysPresent = ColorFactory.fromArgb(4282550004L);
        defaultColor = new MediaDimensions(coreColorsAlwaysPresent, ColorValue.withAlpha(0.4f, coreColorsAlwaysPresent));
    }
}
