/*
 * Draws a rounded bar in the panel colour, 52 high, holding a back button, a title and the
 * caller's trailing row content. After the group ends, a non-null restart scope gets a listener
 * that calls show again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The app's glass top bar: back button, title and trailing content in one row. */
public final class TopBars {
    private TopBars() {
    }

    public static void show(LayerBackdrop backdrop, String title, Function0 onBack, Modifier modifier, ComposableLambdaHolder trailing, Composer composer, int changed,
            int $default) {
        composer.startRestartGroup(-1402913561);
        // One shape both clips and backs the bar, so the panel colour fills only the rounded
        // outline.
        RoundedShape shape = Shapes.rounded(26.0F);
        Modifier bar = Paddings.paddingSymmetric(SizeModifiers.height(Backgrounds.background(DrawModifiers.clip(modifier, shape), AppTheme.panelColor(composer), shape), 52.0F),
                6.0F, 0.0F);
        MeasurePolicy policy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
        Updater.startLayoutNode(composer, policy, bar);
        Modifier base = ModifierCompanion.INSTANCE;
        // The 40 box is the clip and click area. The padding of 8 comes after it in the chain,
        // which leaves the arrow 40 − 2 × 8 = 24 across.
        Modifier backButton = Paddings.paddingAll(ClickModifiers.clickable(15, onBack, DrawModifiers.clip(SizeModifiers.size(base, 40.0F), Shapes.pill()), null, false), 8.0F);
        PainterComposables.drawPainter(MaterialIcons.arrowBack, "\u8fd4\u56de", backButton, AppTheme.contentColor(0.9F, composer), composer, 48);
        Spacers.spacer(composer, SizeModifiers.width(base, 4.0F));
        // Weight 1 gives the title all the width the button, spacer and trailing content leave,
        // which pushes the trailing content to the row's end.
        TextComposables.text(title, new WeightModifier(1.0F, true), AppTheme.contentColor(1.0F, composer), TextUnits.sp(17), FontWeights.bold, null, 0L, null, 0L, 2, false, 1, 0,
                null, null, composer, 24576, 24624, 243688);
        trailing.invoke(RowScope.instance, composer, 6);
        composer.endGroup(true);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                show(backdrop, title, onBack, modifier, trailing, (Composer) nc, ChangedFlags.update(changed | 1), $default);
                return Unit.INSTANCE;
            };
        }
    }
}
