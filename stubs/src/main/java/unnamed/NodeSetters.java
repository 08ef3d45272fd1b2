// Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * Only stores the value; Compose UI's measure-policy setter also invalidates the node's
     * measurement.
     */
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final Function2 setLocalMap = (node, value) -> {
        ((UiNode) node).locals = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };

    public static final Function2 setKeyHash = (node, value) -> {
        ((UiNode) node).keyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public static final Function2 setModifier = (node, value) -> {
        ((UiNode) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
}
