// Stand-in for Compose foundation-layout's RowScopeInstance, the receiver of a Row's content, and its weight.
package unnamed;

public final class RowScope {
    public static final RowScope instance = new RowScope();

    private RowScope() {
    }

    /** weight(1f, fill). */
    public Modifier weight(boolean fill) {
        return new WeightModifier(1.0F, fill);
    }

    /** weight$default: weight 1, filling. */
    public static Modifier weightDefault(RowScope scope) {
        return new WeightModifier(1.0F, true);
    }
}
