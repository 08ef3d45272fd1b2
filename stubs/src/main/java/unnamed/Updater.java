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
}
