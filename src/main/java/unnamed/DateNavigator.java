/*
 * Draws the date rail as a rounded column, with one clickable text per day pair. Each label joins
 * the day's label with its count. The shown day is drawn bold at contentColor 1.0, and the other
 * days at 0.6. A restart listener redraws the rail with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The chat's date rail: one entry per day with its message count; the shown day is bold, and a click hands the day key on. */
public final class DateNavigator {
    private DateNavigator() {
    }

    public static void show(List days, String currentDay, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1887215031);
        RoundedShape shape = Shapes.rounded(16.0F);
        // The modifier is clipped to the 16 rounded shape, filled with the panel colour in that
        // shape, then padded 8 on each axis.
        Modifier rail = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(modifier, shape), AppTheme.panelColor(composer), shape), 8.0F, 8.0F);
        MeasurePolicy policy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
        Updater.startLayoutNode(composer, policy, rail);
        Modifier base = ModifierCompanion.INSTANCE;
        composer.startReplaceGroup(-1131466370);
        // Each pair holds a day key first and its message count second.
        for (Pair entry : (List<Pair>) days) {
            String day = (String) entry.getFirst();
            boolean current = day.equals(currentDay);
            // A local copy of onSelect for the click lambda to capture.
            Function1 select = onSelect;
            // A click hands the raw day key, not its label, to onSelect.
            Modifier item = Paddings.paddingSymmetric(ClickModifiers.clickable(15, () -> select.invoke(day), base, null, false), 6.0F, 4.0F);
            TextComposables.text(DateFormats.dayLabel(day) + " \u00b7 " + entry.getSecond(), item, AppTheme.contentColor(current ? 1.0F : 0.6F, composer), TextUnits.sp(11),
                    current ? FontWeights.bold : null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 243688);
        }
        // The first endGroup closes the loop's replace group, and the second closes the column
        // node.
        composer.endGroup(false);
        composer.endGroup(true);
        // A null scope means nothing to restart. Otherwise the listener calls show again with bit
        // 0 of changed set.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                show(days, currentDay, onSelect, modifier, (Composer) nc, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
