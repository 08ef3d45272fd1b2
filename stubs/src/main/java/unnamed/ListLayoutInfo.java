// Stand-in for Compose foundation's LazyListLayoutInfo: the items now laid out, first to last, the list's item count and orientation.
package unnamed;

import java.util.List;

public final class ListLayoutInfo {
    public final List visibleItems;
    public final int totalItemsCount;
    public final Orientation orientation;

    public ListLayoutInfo(List visibleItems, int totalItemsCount, Orientation orientation) {
        this.visibleItems = visibleItems;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
    }
}
