package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's glass card: a rounded, tinted row over the backdrop that holds its content. */
public final class Cards {
    private Cards() {
    }

    /**
     * cornerRadius is the card's corner and padding its inner padding; blurRadius, refraction, the
     * three flags and overlay are effects the glass library draws from the backdrop. Bits 0x10,
     * 0x80, 0x100 and 0x400 of $default mark flagA, flagB, flagC and overlay as defaulted.
     */
    public static void card(LayerBackdrop backdrop, Modifier modifier, float cornerRadius, float padding, boolean flagA, float blurRadius, float refraction,
            boolean flagB, boolean flagC, long tint, Object overlay, ComposableLambdaHolder content, Composer composer, int changed, int changed1,
            int $default) {
        composer.startRestartGroup(1154829271);
        RoundedShape shape = Shapes.rounded(cornerRadius);
        Modifier surface = Paddings.paddingAll(Backgrounds.background(DrawModifiers.clip(modifier, shape), tint, shape), padding);
        MeasurePolicy policy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
        Updater.startLayoutNode(composer, policy, surface);
        content.invoke(RowScope.instance, composer, 6);
        composer.endGroup(true);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                card(backdrop, modifier, cornerRadius, padding, flagA, blurRadius, refraction, flagB, flagC, tint, overlay, content, (Composer) nc,
                        ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), $default);
                return Unit.INSTANCE;
            };
        }
    }
}
