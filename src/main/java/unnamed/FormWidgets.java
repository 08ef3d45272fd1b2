/*
 * Draws a full-width button as clickable text over a rounded background in the theme's primary
 * colour, with the label bold in onPrimary.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The edit-profile form's save button. */
public final class FormWidgets {
    private FormWidgets() {
    }

    public static void primaryButton(String label, Function0 onClick, Modifier modifier, Function0 onDone, boolean enabled, boolean loading,
            Composer composer, int changed, int $default) {
        // A null modifier falls back to a symmetric 20 by 0 padding. A given modifier replaces
        // that padding instead of adding to it.
        Modifier base = modifier != null ? modifier : Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 20.0F, 0.0F);
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Modifier button = ClickModifiers.clickable(14, onClick, Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F), colors.primary,
                Shapes.rounded(12.0F)), null, enabled);
        TextComposables.text(label, Paddings.paddingSymmetric(button, 16.0F, 12.0F), colors.onPrimary, 0L, FontWeights.bold, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
