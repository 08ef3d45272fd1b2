/*
 * Exposes a SpanOwner's current layout state as the index range, item count and row estimate of a
 * SpanSource; each method reads owner.getState() again, so results follow the latest state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class GridSpanHelper implements SpanSource {
    public final SpanOwner owner;

    public GridSpanHelper(SpanOwner owner) {
        this.owner = owner;
    }

    @Override
    public int getFirstIndex() {
        return Math.max(0, owner.getFirstVisibleIndex());
    }

    @Override
    public int getLastIndex() {
        // The index of the last visible item is capped at the last valid index, itemCount - 1.
        return Math.min(getItemCount() - 1, CollectionsKt.last(owner.getState().visibleItems).index);
    }

    @Override
    public int getItemCount() {
        return owner.getState().itemCount;
    }

    @Override
    public int getRowCount() {
        // An empty visible list yields 0 rows before any size math is done.
        if (owner.getState().visibleItems.isEmpty()) return 0;
        final var state = owner.getState();
        // The low 32 bits of packedSize are used for a vertical orientation, the high 32 bits
        // otherwise.
        final int viewportSize = state.orientation == Orientation.Vertical ?
                (int) (state.packedSize() & 0xFFFF_FFFFL) :
                (int) (state.packedSize() >> 32);
        final int averageSize = GridMath.averageEntrySize(owner.getState());
        // A zero average would divide by zero; otherwise there is at least one row, e.g. 600 / 250
        // gives 2 and 600 / 700 gives 0, which is raised to 1.
        if (averageSize == 0) return 1;
        return Math.max(viewportSize / averageSize, 1);
    }

    @Override
    public boolean hasItems() {
        return !owner.getState().visibleItems.isEmpty();
    }
}
