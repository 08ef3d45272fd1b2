// Stand-in for Compose foundation-layout's measure policies of Box, Row and Column, and the empty Box.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box", null, alignment);
    }

    /** Box(modifier) with no content: an empty box node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emitNode().modifier = modifier;
    }

    public static MeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("row", horizontalArrangement, verticalAlignment);
    }

    public static MeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("column", verticalArrangement, horizontalAlignment);
    }
}
