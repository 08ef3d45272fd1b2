package unnamed;

import kotlin.jvm.functions.Function1;

/** The edit-profile text fields (nickname, signature) with a placeholder while empty. */
public final class ProfileFields {
    private ProfileFields() {
    }

    public static void field(String value, Function1 onValueChange, String placeholder, boolean singleLine, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        // The placeholder and its field are one group, as the field draws its placeholder.
        composer.startReplaceGroup(placeholder.hashCode());
        if (value.isEmpty()) {
            TextComposables.text(placeholder, ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.bodyStyle, composer, 0, 0, 131066);
        }
        ProgressIndicatorKt.ProgressIndicator(new InputValue(value, 0L, 6), (Function1) v -> onValueChange.invoke(((InputValue) v).text.text),
                SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), singleLine, typography.bodyStyle, null, null, singleLine ? 1 : 5, 1,
                null, null, null, null, composer, 0, 0, 0);
        composer.endGroup(false);
    }
}
