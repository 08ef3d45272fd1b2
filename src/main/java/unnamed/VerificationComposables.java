package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The e-mail verification sheet's pieces: the masked address, the code input, a status line and the action button. */
public final class VerificationComposables {
    private VerificationComposables() {
    }

    public static void emailLabel(String email, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        TextComposables.text(email, ModifierCompanion.INSTANCE, colors.primaryText, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131066);
    }

    /** The 6-digit code field; the field is marked while there is an error. onDone runs from the keyboard's done action. */
    public static void codeInput(String code, boolean hasError, CodeFieldController controller, Function1 onValueChange, Function0 onDone,
            Composer composer, int changed) {
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        Modifier field = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
        if (hasError) {
            field = Borders.border(field, 1.0F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).errorText, Shapes.rounded(10.0F));
        }
        ProgressIndicatorKt.ProgressIndicator(new InputValue(code, 0L, 6), (Function1) v -> onValueChange.invoke(((InputValue) v).text.text), field, true,
                typography.bodyStyle, null, null, 1, 1, null, null, null, null, composer, 0, 0, 0);
    }

    public static void statusMessage(String text, boolean isError, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        TextComposables.text(text, ModifierCompanion.INSTANCE, isError ? colors.errorText : colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, typography.bodySmall, composer, 0, 0, 131066);
    }

    /** The sheet's main button: clickable while enabled and not loading, … while loading. */
    public static void actionButton(String label, boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed) {
        FormWidgets.primaryButton(loading ? "\u2026" : label, onClick, null, null, enabled && !loading, loading, composer, 0, 36);
    }
}
