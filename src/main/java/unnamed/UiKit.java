package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sign-in sheet's pieces: labelled text fields, notices, the submit button, switch links and the signed-in panel. */
public final class UiKit {
    private UiKit() {
    }

    public static boolean isSet(MutableState flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /**
     * A labelled single-line field; a disabled field shows its value but takes no input. A password field shows a mask
     * character for each character, and the keyboard's Done (imeAction 7) runs onImeAction.
     */
    public static void textField(String value, Function1 onValueChange, String label, int keyboardType, boolean password, boolean enabled,
            int imeAction, Function0 onImeAction, Composer composer, int changed, int $default) {
        if (($default & 0x20) != 0) {
            enabled = true;
        }
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        // The label and its field are one group, as a labelled field is one composable.
        composer.startReplaceGroup(label.hashCode());
        TextComposables.text(label, ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.labelStyle, composer, 0, 0, 131066);
        KeyboardActionSet actions = imeAction == 7 && onImeAction != null ? new KeyboardActionSet(scope -> {
            onImeAction.invoke();
            return Unit.INSTANCE;
        }) : KeyboardActionSet.Default;
        ProgressIndicatorKt.LabeledProgressIndicator(value, onValueChange, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), enabled,
                typography.bodyStyle, FieldColors.defaults, actions, true, 1, 1, password ? new PasswordVisualTransformation() : VisualTransformation.None, null,
                null, null, composer, 0, 0, 0);
        composer.endGroup(false);
    }

    public static void noticeText(String text, long color, Composer composer, int changed) {
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        TextComposables.text(text, ModifierCompanion.INSTANCE, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.bodySmall, composer, 0, 0, 131066);
    }

    /** The form's main button; while loading it shows … and takes no clicks. */
    public static void submitButton(String label, boolean loading, Function0 onClick, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Modifier modifier = ClickModifiers.clickable(14, onClick, Backgrounds.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                colors.primary, Shapes.rounded(12.0F)), null, !loading);
        TextComposables.text(loading ? "\u2026" : label, Paddings.paddingSymmetric(modifier, 16.0F, 12.0F), colors.onPrimary, 0L, FontWeights.bold,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** A small pill button (ProfileHeader's 关注 / 私信): the label on the primary colour, clickable while enabled. */
    public static void pillButton(String label, boolean enabled, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Modifier pill = ClickModifiers.clickable(14, onClick, Backgrounds.background(modifier, colors.primary, Shapes.pill()), null, enabled);
        TextComposables.text(label, Paddings.paddingSymmetric(pill, 16.0F, 6.0F), colors.onPrimary, 0L, FontWeights.medium, null, 0L, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    public static void textLink(String label, Function0 onClick, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        TextComposables.text(label, ClickModifiers.clickable(15, onClick, ModifierCompanion.INSTANCE, null, true), colors.primary, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** Shown instead of the form once a session exists: who is signed in, 继续 (onContinue) and 关闭 (onClose). */
    public static void signedInPanel(Session session, Function0 onContinue, Function0 onBack, Function0 onClose, Composer composer, int changed) {
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        TextComposables.text("\u5df2\u767b\u5f55\uff1a" + session.name, ModifierCompanion.INSTANCE, colors.primaryText, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, typography.titleStyle, composer, 0, 0, 131066);
        submitButton("\u7ee7\u7eed", false, onContinue, composer, 0);
        textLink("\u5173\u95ed", onClose, composer, 0);
    }
}
