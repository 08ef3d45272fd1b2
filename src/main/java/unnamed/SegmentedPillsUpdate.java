/*
 * Stores all the arguments of one SegmentedPills call. When it is invoked as a restart with a
 * composer, it calls SegmentedPills again with them. changed is passed with bit 1 set through
 * ChangedFlags.update, $default goes back as it was, and the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SegmentedPills: composes it again with the same arguments. */
public final class SegmentedPillsUpdate implements Function2 {
    public final int count;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final float padding;
    public final boolean enabled;
    public final Function0 rowCallback;
    public final Function0 primaryProvider;
    public final Function0 secondaryProvider;
    public final ComposableLambdaHolder itemContent;
    public final int changed;
    /**
     * The mask of parameters that were defaulted at the first call; passing it back unchanged lets
     * SegmentedPills treat the same parameters as defaulted again.
     */
    public final int $default;

    public SegmentedPillsUpdate(int count, int selectedIndex, Function1 onSelect, float padding, boolean enabled, Function0 rowCallback, Function0 primaryProvider, Function0 secondaryProvider, ComposableLambdaHolder itemContent, int changed, int $default) {
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.padding = padding;
        this.enabled = enabled;
        this.rowCallback = rowCallback;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.itemContent = itemContent;
        this.changed = changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        Composer c = (Composer) composer;
        PlayerComposablesKt.SegmentedPills(count, selectedIndex, onSelect, padding, enabled, rowCallback, primaryProvider, secondaryProvider, itemContent, c, ChangedFlags.update(changed | 1), $default);
        return Unit.INSTANCE;
    }
}
