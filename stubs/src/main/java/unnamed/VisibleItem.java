// Stand-in for Compose foundation's LazyListItemInfo: a laid-out item's index.
package unnamed;

public final class VisibleItem {
    public final int index;

    public VisibleItem(int index) {
        this.index = index;
    }
}
