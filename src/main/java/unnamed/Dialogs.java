/*
 * Composable building blocks for the app's sheets and dialogs, reading colours from
 * ColorLocals.localColors and text styles from ThemeKeys.typography. title, actionRow and
 * confirmButtons each wrap their work in a replace group with a fixed key. actionRow and
 * confirmButtons also open a row layout node through startLayout, which is closed with
 * endGroup(true) before the replace group is closed with endGroup(false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** The parts of the app's sheets and dialogs: a title with its subtitle, action rows, a divider and the confirm/dismiss buttons. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Opens a row or column node; the caller ends it with composer.endGroup(true). */
    private static void startLayout(MeasurePolicy policy, Modifier modifier, Composer composer) {
        Updater.startLayoutNode(composer, policy, modifier);
    }

    public static void title(String title, String subtitle, Composer composer, int changed) {
        composer.startReplaceGroup(-1427301215);
        ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Modifier padded = Paddings.paddingSymmetric(ModifierCompanion.INSTANCE, 20.0F, 0.0F);
        TextComposables.text(title, padded, colors.primaryText, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.titleStyle, composer, 0, 0, 0);
        // The subtitle and no-subtitle branches use different group keys, so a subtitle appearing
        // or vanishing swaps groups instead of reusing the wrong slots; with a subtitle, a 4-unit
        // spacer separates it from the title.
        if (subtitle != null) {
            composer.startReplaceGroup(-1427301214);
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 4.0F));
            TextComposables.text(subtitle, padded, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.bodyStyle, composer, 0, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1427301213);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** actionRow$default: bit 2 of defaults leaves destructive at false. A destructive row is drawn in the error colour. */
    public static void actionRow(ImageVector icon, String label, boolean destructive, Function0 onClick, Composer composer, int changed, int defaults) {
        // destructive only counts when bit value 4 of defaults is clear, e.g. defaults 4 with
        // destructive true still draws the normal colour.
        boolean isDestructive = (defaults & 4) == 0 && destructive;
        composer.startReplaceGroup(-1189637404);
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        // One colour serves both the icon and the label.
        long color = isDestructive ? colors.errorText : colors.primaryText;
        // The whole full-width row is the click target, with 20 units of side padding and 14 above
        // and below.
        Modifier row = Paddings.paddingSymmetric(ClickModifiers.clickable(15, onClick, SizeModifiers.fillMaxWidth, null, false), 20.0F, 14.0F);
        startLayout(BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48), row, composer);
        PainterComposables.drawPainter(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), color, composer, 48);
        Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 14.0F));
        TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle, composer, 0, 0, 0);
        // Closes the row node opened by startLayout, then the outer replace group, in the reverse
        // order of opening.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    public static void divider(int changed, Composer composer) {
        // Padding comes before height and background in the chain, so the 1-unit line is inset 20
        // units from each side; its colour comes from ThemeAlphas.onSurfaceAlpha at 0.08.
        Modifier line = Backgrounds.background(SizeModifiers.height(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth, 20.0F, 0.0F), 1.0F),
                ThemeAlphas.onSurfaceAlpha(0.08F, composer), Shapes.rectangle);
        BoxPolicies.box(line, composer, 0);
    }

    /**
     * confirmButtons$default: bit 2 of defaults gives the dismiss button its label 取消, bit 4 leaves loading at false.
     * While loading the confirm button takes no clicks; a destructive confirm is drawn in the error colour.
     */
    public static void confirmButtons(String confirmLabel, Function0 onConfirm, String dismissLabel, Function0 onDismiss, boolean loading,
            boolean destructive, Composer composer, int changed, int defaults) {
        // The default dismiss text is used when bit value 4 of defaults is set or the given label
        // is null or blank, e.g. a label of only spaces.
        String dismissText = (defaults & 4) != 0 || dismissLabel == null || StringsKt.isBlank(dismissLabel) ? "\u53d6\u6d88" : dismissLabel;
        boolean isLoading = (defaults & 16) == 0 && loading;
        composer.startReplaceGroup(-518836731);
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Modifier row = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth, 20.0F, 16.0F);
        startLayout(BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48), row, composer);
        // Both buttons carry weight 1, so they split the row into equal halves, dismiss first.
        Modifier dismissButton = ClickModifiers.clickable(15, onDismiss, new WeightModifier(1.0F, true), null, false);
        TextComposables.text(dismissText, dismissButton, colors.secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0,
                null, null, composer, 0, 0, 0);
        Modifier confirmButton = ClickModifiers.clickable(14, onConfirm, new WeightModifier(1.0F, true), null, !isLoading);
        TextComposables.text(confirmLabel, confirmButton, destructive ? colors.errorText : colors.primaryText, 0L, FontWeights.semiBold, null,
                0L, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
