package unnamed;

import kotlin.jvm.functions.Function2;

/** The theme's content and surface colours at an alpha, and the themed host of sheet content. */
public final class ThemeAlphas {
    private ThemeAlphas() {
    }

    public static long onSurfaceAlpha(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText);
    }

    public static long surfaceAlpha(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((AppColorScheme) composer.consume(ColorLocals.localColors)).surface);
    }

    public static void themed(Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1301432207);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endGroup(false);
    }
}
