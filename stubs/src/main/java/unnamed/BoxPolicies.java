// Stand-in for Compose foundation-layout's measure policies of Box, Row and Column, and the empty Box.
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    /** Box(modifier) with no content: an empty box node, labelled like an Icon's box when its chain says so. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        UiNode node = composer.emitNode();
        node.modifier = modifier;
        // The content description the chain's semantics blocks set, else the name of the vector a paint element draws.
        String description = find(modifier, element -> {
            if (!element.name.equals("semantics")) {
                return null;
            }
            SemanticsConfig config = new SemanticsConfig();
            ((Function1) element.values[0]).invoke(config);
            return config.contentDescription;
        });
        node.label = description != null ? description : find(modifier, element -> element.name.equals("paint")
                && element.values[0] instanceof PaintNodes.VectorPainter ? ((PaintNodes.VectorPainter) element.values[0]).imageVector.name : null);
    }

    /** The first non-null answer of read over the chain's elements, outer first. */
    private static String find(Modifier modifier, Function<ModifierElement, String> read) {
        if (modifier instanceof CombinedModifier) {
            String outer = find(((CombinedModifier) modifier).outer, read);
            return outer != null ? outer : find(((CombinedModifier) modifier).inner, read);
        }
        return modifier instanceof ModifierElement ? read.apply((ModifierElement) modifier) : null;
    }

    public static MeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("row", horizontalArrangement, verticalAlignment);
    }

    public static MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("column", verticalArrangement, horizontalAlignment);
    }
}
