/*
 * A Function0 whose result is chosen by the index fixed at construction, reading a
 * PanelController: 0 gives the layout orientation, 1 the total item count from layoutInfoState, 2
 * and 3 the negation of toggle.isOn(), and any other index the index of the last visible item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0 {
    public final int index;
    public final PanelController owner;

    public StateValueProvider(PanelController holder, int index) {
        this.index = index;
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        PanelController holder = this.owner;
        switch (index) {
            case 0:
                return holder.layoutInfo().orientation;
            case 1:
                return Integer.valueOf(((ListLayoutInfo) holder.layoutInfoState.getValue()).totalItemsCount);
            case 2:
                return Boolean.valueOf(!holder.toggle.isOn());
            case 3:
                return Boolean.valueOf(!holder.toggle.isOn());
            default:
                // lastOrNull makes an empty visible list yield 0 instead of throwing.
                VisibleItem lastItem = (VisibleItem) CollectionsKt.lastOrNull(holder.layoutInfo().visibleItems);
                return Integer.valueOf(lastItem != null ? lastItem.index : 0);
        }
    }
}
