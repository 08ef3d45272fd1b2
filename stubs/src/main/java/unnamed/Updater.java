// Stand-in for the Compose runtime's Updater: sets a value on the node of the open node group when it is new or changed.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** Sets the compound key hash when inserting or when it changed (the inline Layout's keyed form). */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        set(setter, composer, hash);
    }

    /** The step after setting the key hash; with no renderer rebuilt there is nothing more to apply. */
    public static void applyKeyHash(Composer composer) {
    }

    /**
     * The inline Layout's node set-up: opens a node group and sets its measure policy, locals, key hash
     * and modifier. The caller emits the children and closes the group with endGroup(true).
     */
    public static void startLayoutNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        set(NodeSetters.setMeasurePolicy, composer, policy);
        set(NodeSetters.setLocalMap, composer, locals);
        applyKeyHash(keyHash, composer, NodeSetters.setKeyHash, composer);
        set(NodeSetters.setModifier, composer, materialized);
    }
}
