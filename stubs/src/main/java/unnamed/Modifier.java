// Stand-in for Compose UI's Modifier: plain data, a chain of elements of which only clicks are acted on.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return this == ModifierCompanion.INSTANCE ? other : new CombinedModifier(this, other);
    }

    /** The click handler of the chain's first enabled clickable element, if any. */
    default Function0 onClick() {
        return null;
    }

    /** The values of the chain's first element kept as data under name (e.g. onLongClick, draggable), if any. */
    default Object[] element(String name) {
        return null;
    }
}
