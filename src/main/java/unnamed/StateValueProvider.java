package unnamed;

public final class StateValueProvider implements ReflectionCallable {
    public final int index;
    public final ListStateHolder owner;

    public StateValueProvider(ListStateHolder holder, int index) {
        this.index = index;
        this.owner = holder;
    }

    @Override
    public final Object getValue() {
        int index = this.index;
        ListStateHolder holder = this.owner;
        // Indexes 2 and 3 both report "not scrolling". Any index above 3 gives the last visible
        // index, or 0 when nothing is visible.
        switch (index) {
            case 0:
                return holder.layoutInfo().orientation;
            case 1:
                return Integer.valueOf(((ListLayoutInfo) holder.layoutInfoState.getValue()).totalItemsCount);
            case 2:
                return Boolean.valueOf(!holder.isScrolling());
            case 3:
                return Boolean.valueOf(!holder.isScrolling());
            default:
                VisibleItem lastItem = (VisibleItem) CollectionUtils.lastOrNull(holder.layoutInfo().visibleItems);
                return Integer.valueOf(lastItem != null ? lastItem.index : 0);
        }
    }
}
