// Stand-in for Compose foundation's LazyListLayoutInfo: the items now laid out, first to last.
package unnamed;

import java.util.List;

public final class ListLayoutInfo {
    public final List visibleItems;

    public ListLayoutInfo(List visibleItems) {
        this.visibleItems = visibleItems;
    }
}
