// Stand-in for Compose UI's Modifier.onGloballyPositioned and Modifier.layout: the blocks are kept; with no layout pass they are not called.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new ModifierElement("onGloballyPositioned", onPositioned));
    }

    public static Modifier layout(Modifier modifier, Function3 measure) {
        return modifier.then(new ModifierElement("layout", measure));
    }
}
