// Stand-in for Compose Foundation's BringIntoViewSpec: the default spec, and the pivot spec LocalBringIntoViewSpec gives TV (leanback) devices.
package unnamed;

public final class BringIntoViewSpec {
    public static final BringIntoViewSpec DEFAULT = new BringIntoViewSpec(false);
    public static final BringIntoViewSpec PIVOT = new BringIntoViewSpec(true);

    /** Whether the focused item is kept at a pivot line rather than scrolled just into view. */
    public final boolean pivot;

    private BringIntoViewSpec(boolean pivot) {
        this.pivot = pivot;
    }
}
