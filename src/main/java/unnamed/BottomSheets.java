package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The app's glass bottom sheet: a scrim that dismisses it and a rounded sheet at the bottom that holds the content. */
public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * maxHeight bounds the sheet; modifier, the flag, overlay and elevation are defaulted by the
     * callers ($default bits 0x8, 0x10, 0x40, 0x80). onClose reaches the content through its own
     * capture.
     */
    public static void show(LayerBackdrop backdrop, Function0 onDismissRequest, Function0 onClose, Modifier modifier, boolean flag, float maxHeight, Object overlay,
            float elevation, ComposableLambdaHolder content, Composer composer, int changed, int $default) {
        composer.startRestartGroup(-1736602583);
        Modifier base = ModifierCompanion.INSTANCE;
        Modifier sheetModifier = (($default & 8) != 0 || modifier == null) ? base : modifier;
        Modifier fillMaxSize = SizeModifiers.fillMaxSize;
        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.bottomCenter, false);
        Updater.startLayoutNode(composer, boxPolicy, fillMaxSize);
        BoxPolicies.box(ClickModifiers.clickable(15, onDismissRequest, Backgrounds.background(fillMaxSize, ColorValue.withAlpha(0.35F, ColorValue.Black), Shapes.rectangle), null,
                false), composer, 0);
        RoundedShape shape = Shapes.rounded(28.0F);
        Modifier bounded = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(sheetModifier, 1.0F), 0.0F, maxHeight, 1);
        Modifier sheet = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(bounded, shape), AppTheme.panelColor(composer), shape),
                20.0F, 16.0F);
        MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
        Updater.startLayoutNode(composer, columnPolicy, sheet);
        content.invoke(ColumnScope.instance, composer, 6);
        composer.endGroup(true);
        composer.endGroup(true);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                show(backdrop, onDismissRequest, onClose, modifier, flag, maxHeight, overlay, elevation, content, (Composer) nc, ChangedFlags.update(changed | 1),
                        $default);
                return Unit.INSTANCE;
            };
        }
    }
}
