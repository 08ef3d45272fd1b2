package unnamed;

public final class LineIndexSelector {

    public int index;

    public ListLayout layout;

    public boolean active;

    public int count;

    public float fraction;

    /**
     * The result can be -1 or one past the last item, so callers must range-check it.
     */
    public static int adjacentIndex(ListLayoutInfo layoutInfo, boolean forward) {
        if (forward) {
            return ((VisibleItem) CollectionUtils.last(layoutInfo.visibleItems)).index + 1;
        }
        return ((VisibleItem) CollectionUtils.first(layoutInfo.visibleItems)).index - 1;
    }
}
