// Stand-in for Compose foundation-layout's LayoutWeightElement (RowScope/ColumnScope.weight) as data.
package unnamed;

public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
