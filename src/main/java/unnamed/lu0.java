package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's liquid-glass surface: a rounded, tinted row over the backdrop that holds its content. */
public final class lu0 {
    private lu0() {
    }

    /**
     * padding is the inner padding and cornerRadius the corner; blurRadius and the two flags are
     * effects the glass library draws from the backdrop. Bits 0x10, 0x40 and 0x80 of $default
     * mark flagA, flagB and flagC as defaulted (false).
     */
    public static void c(lr2 backdrop, Modifier modifier, float padding, boolean flagA, float blurRadius, float cornerRadius, boolean flagB,
            boolean flagC, long tint, ComposableLambdaHolder content, Composer composer, int changed, int $default) {
        composer.startRestartGroup(-1889123468);
        // Always runs: the remembered content holder stays the same object when its block changes.
        RoundedShape shape = Shapes.rounded(cornerRadius);
        Modifier surface = Paddings.paddingAll(Backgrounds.background(DrawModifiers.clip(modifier, shape), tint, shape), padding);
        MeasurePolicy policy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, surface);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updater.set(NodeSetters.setLocalMap, composer, locals);
        Updater.applyKeyHash(keyHash, composer, NodeSetters.setKeyHash, composer);
        Updater.set(NodeSetters.setModifier, composer, materialized);
        content.invoke(RowScope.instance, composer, 6);
        composer.endGroup(true);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                c(backdrop, modifier, padding, flagA, blurRadius, cornerRadius, flagB, flagC, tint, content, (Composer) nc,
                        ChangedFlags.update(changed | 1), $default);
                return Unit.INSTANCE;
            };
        }
    }
}
