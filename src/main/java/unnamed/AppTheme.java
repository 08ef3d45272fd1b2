package unnamed;

/** The app theme: its wrapper and the glass colours read from it. */
public final class AppTheme {
    private AppTheme() {
    }

    /** Theme wrapper: content runs under the app's colours. */
    public static void wrap(Boolean dark, ComposableLambdaHolder content, Composer composer, int changed) {
        composer.startRestartGroup(-1250321720);
        // The stand-in scheme has one variant, so dark is not read.
        content.invoke(composer, changed >> 3 & 0xe);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (nc, ignored) -> {
                wrap(dark, content, (Composer) nc, ChangedFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Tint of glass surfaces: the surface colour at low alpha. */
    public static long panelColor(Composer composer) {
        return ColorValue.withAlpha(0.42F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest);
    }

    /** Tint of the lighter glass strips (the online bar): the surface colour at low alpha. */
    public static long altPanelColor(Composer composer) {
        return ColorValue.withAlpha(0.3F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).surface);
    }

    /** Content colour. */
    public static long contentColor(Composer composer) {
        return ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText;
    }

    /** Content colour at an alpha. */
    public static long contentColor(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText);
    }

    /** Muted (secondary) content colour at an alpha. */
    public static long mutedColor(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText);
    }

    /** Surface colour at an alpha (placeholder and sticker tiles). */
    public static long surfaceColor(float alpha, Composer composer) {
        return ColorValue.withAlpha(alpha, ((AppColorScheme) composer.consume(ColorLocals.localColors)).surface);
    }
}
