// Stand-in for material3's FilledIconButton (drawLayout) and OutlinedIconButton (drawLayoutWithDefaults): a clickable box in its shape holding the content; colours and border are not drawn.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void drawLayout(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, IconButtonColors colors,
            InteractionTracker interactionSource, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1594730011);
        iconButton(onClick, modifier, enabled, shape, interactionSource, content, composer);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new LayoutCallback(onClick, modifier, enabled, shape, colors, interactionSource, content, changed);
        }
    }

    public static void drawLayoutWithDefaults(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, IconButtonColors colors,
            BorderStroke border, InteractionTracker interactionSource, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1746068461);
        iconButton(onClick, modifier, enabled, shape, interactionSource, content, composer);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new LayoutCallback(onClick, modifier, enabled, shape, colors, border, interactionSource, content, changed);
        }
    }

    private static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, InteractionTracker interactionSource,
            Function2 content, Composer composer) {
        // The indication is null, so no ripple shows, and the box takes its content's size;
        // material3 draws a Surface with a ripple and gives the content a box of fixed icon-button
        // size.
        Modifier button = ClickModifiers.clickable(DrawModifiers.clip(modifier, shape), interactionSource, null, enabled, onClick, 0);
        Updater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(Alignments.center, false), button);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** material3's IconButtonColors; nothing is drawn here, so nothing reads them. */
    public static final class IconButtonColors {
    }

    /** foundation's BorderStroke; nothing is drawn here, so nothing reads it. */
    public static final class BorderStroke {
    }
}
