// Stands in for a merged Compose holder (R8 class): init(changed, composer) reads the theme's colour scheme, which ChatMessagesKt drops.
package unnamed;

public final class ThemeTokens {
    private ThemeTokens() {
    }

    public static AppColorScheme init(int changed, Composer composer) {
        return (AppColorScheme) composer.consume(ColorLocals.localColors);
    }
}
