// Stand-in for material3's LocalContentColor.current.copy(alpha): the content colour at an alpha.
package unnamed;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static long contentColor(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((ColorValue) composer.consume(ColorLocals.contentColor)).value);
    }

    public static long contentColor(Composer composer) {
        return ((ColorValue) composer.consume(ColorLocals.contentColor)).value;
    }
}
