/*
 * Composable helpers built on Composer. header and chip each open a restart group, then draw or
 * skip their content depending on changed. When the group closes, each registers a listener that
 * calls the same method again with bit 0 of changed set. Both read colours from ColorLocals and
 * text styles from ThemeKeys.typography. divider opens no group and registers no listener, so it
 * is drawn again only when its caller is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The small labels of the chat sheets: a title with a subtitle, a clickable icon chip and a thin divider. */
public final class Labels {
    private Labels() {
    }

    /** A bold title over a secondary subtitle. */
    public static void header(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1820400611);
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear. With
        // changed 0x12, (0x12 & 0x13) is 18, giving false. A restart passes 0x13, giving a first
        // argument of 1 and a second of true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
            ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
            TextComposables.text(title, ModifierCompanion.INSTANCE, colors.primaryText, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, typography.titleStyle, composer, 0, 0, 131066);
            TextComposables.text(subtitle, ModifierCompanion.INSTANCE, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, typography.bodySmall, composer, 0, 0, 131066);
        } else {
            // skipToGroupEnd moves past the group without drawing. The restart listener is still
            // attached below.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart listener is attached.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                // Because of changed | 1, the rerun always passes 1 as shouldExecute's first
                // argument.
                header(title, subtitle, (Composer) nc, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A row of an icon and a label that calls onClick; selected draws it on the chip background. */
    public static void chip(ImageVector icon, String label, boolean selected, Function0 onClick, Composer composer, int changed, int $default) {
        composer.startRestartGroup(1306541180);
        // The second argument is fixed at true, so unlike header, chip does not test bits 1 and 4.
        if (composer.shouldExecute(changed & 1, true)) {
            AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
            ThemeValues typography = (ThemeValues) composer.consume(ThemeKeys.typography);
            Modifier modifier = ClickModifiers.clickable(14, onClick, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, true);
            if (selected) {
                // The rounded background is added only when selected. Padding is appended after
                // it, so both states get the same 12 and 10 padding.
                modifier = Backgrounds.background(modifier, colors.chipBackground, Shapes.rounded(12.0f));
            }
            modifier = Paddings.paddingSymmetric(modifier, 12.0f, 10.0f);
            MeasurePolicy policy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
            // startLayoutNode opens a row node with start arrangement and vertical centring. The
            // icon, spacer and label are its children until endGroup(true) closes it.
            Updater.startLayoutNode(composer, policy, modifier);
            PainterComposables.drawPainter(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), colors.primary, composer, 432);
            Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 10.0f));
            TextComposables.text(label, ModifierCompanion.INSTANCE, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.bodyStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                // $default goes back as stored; only changed gets bit 0.
                chip(icon, label, selected, onClick, (Composer) nc, ChangedFlags.update(changed | 1), $default);
                return Unit.INSTANCE;
            };
        }
    }

    /** A full-width hairline between chips. */
    public static void divider(int changed, Composer composer) {
        // Colours are read on every call. The result is a full-width spacer 1 high, filled with
        // surfaceContainerHighest and given no shape.
        AppColorScheme colors = (AppColorScheme) composer.consume(ColorLocals.localColors);
        Spacers.spacer(composer, Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 1.0f),
                colors.surfaceContainerHighest, null));
    }
}
