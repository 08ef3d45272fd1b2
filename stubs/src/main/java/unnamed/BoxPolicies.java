// Stand-in for Compose foundation-layout's measure policies of Box, Row and Column, and the empty Box.
package unnamed;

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
        String description = description(modifier);
        node.label = description != null ? description : vectorName(modifier);
    }

    /** The content description the chain's semantics blocks set, if any. */
    private static String description(Modifier modifier) {
        if (modifier instanceof CombinedModifier) {
            String outer = description(((CombinedModifier) modifier).outer);
            return outer != null ? outer : description(((CombinedModifier) modifier).inner);
        }
        if (modifier instanceof ModifierElement && ((ModifierElement) modifier).name.equals("semantics")) {
            SemanticsConfig config = new SemanticsConfig();
            ((Function1) ((ModifierElement) modifier).values[0]).invoke(config);
            return config.contentDescription;
        }
        return null;
    }

    /** The name of the vector a paint element in the chain draws, if any. */
    private static String vectorName(Modifier modifier) {
        if (modifier instanceof CombinedModifier) {
            String outer = vectorName(((CombinedModifier) modifier).outer);
            return outer != null ? outer : vectorName(((CombinedModifier) modifier).inner);
        }
        if (modifier instanceof ModifierElement && ((ModifierElement) modifier).name.equals("paint")
                && ((ModifierElement) modifier).values[0] instanceof PaintNodes.VectorPainter) {
            return ((PaintNodes.VectorPainter) ((ModifierElement) modifier).values[0]).imageVector.name;
        }
        return null;
    }

    public static MeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("row", horizontalArrangement, verticalAlignment);
    }

    public static MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("column", verticalArrangement, horizontalAlignment);
    }
}
