/*
 * Holds mutable selection fields plus a helper that finds the item index just outside the visible
 * window.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LineIndexSelector {

    public int index;

    public ListLayoutInfo layout;

    public boolean active;

    public int count;

    public float fraction;

    public static int adjacentIndex(ListLayoutInfo layoutInfo, boolean forward) {
        // Forward gives one past the last visible item, backward one before the first; first and
        // last throw on an empty list, and the result may be -1 or beyond the item count.
        if (forward) {
            return ((VisibleItem) CollectionsKt.last(layoutInfo.visibleItems)).index + 1;
        }
        return ((VisibleItem) CollectionsKt.first(layoutInfo.visibleItems)).index - 1;
    }
}
