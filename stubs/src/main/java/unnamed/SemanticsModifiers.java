// Stand-in for Compose UI's Modifier.semantics { }: the block is kept as data.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return modifier.then(new ModifierElement("semantics", properties));
    }
}
