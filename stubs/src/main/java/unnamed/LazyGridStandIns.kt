// Stands in for Compose foundation's lazy grid state as GridSpanHelper reads it: the state (SpanOwner) with its first visible index and layout info (GridLayoutInfo: visible items, item count, orientation, viewport size), an item's info (GridItemInfo) and the visible items' average main-axis size (GridMath).
package unnamed

interface SpanSource {
    fun getFirstIndex(): Int
    fun getLastIndex(): Int
    fun getItemCount(): Int
    fun getRowCount(): Int
    fun hasItems(): Boolean
}

interface SpanOwner {
    fun getFirstVisibleIndex(): Int
    fun getState(): GridLayoutInfo
}

class GridItemInfo(@JvmField val index: Int, @JvmField val size: Int)

class GridLayoutInfo(
    @JvmField val visibleItems: List<GridItemInfo>,
    @JvmField val itemCount: Int,
    @JvmField val orientation: Orientation,
    // The viewport size as an IntSize: width in the high and height in the low 32 bits.
    private val viewportSize: Long,
) {
    fun packedSize(): Long = viewportSize
}

object GridMath {
    @JvmStatic
    fun averageEntrySize(info: GridLayoutInfo): Int {
        if (info.visibleItems.isEmpty()) return 0
        return info.visibleItems.sumOf { it.size } / info.visibleItems.size
    }
}
