// Stands in for Compose foundation's lazy staggered grid measuring as its item measurer (IntrinsicMeasurable) sees it: LazyLayoutMeasuredItemProvider (MediaTypeMap) with the item measuring it calls over LazyLayoutMeasureScope (ItemConstraints), the measure context (GridMeasureScope) and its state's item animator, the item provider with its content types, the lane slots (GridSlots) and the measured item (MeasuredItem) as data.
package unnamed

abstract class MediaTypeMap(kind: Int) {
    abstract fun measureItem(index: Int, lane: Int, span: Int, constraints: Long): MeasuredItem

    /** LazyLayoutMeasureScope.measure: the item's placeables, measured with the constraints. */
    fun computeItems(scope: ItemConstraints, index: Int, constraints: Long): List<MeasuredChild> = scope.measure(index, constraints)
}

interface ItemConstraints {
    fun measure(index: Int, constraints: Long): List<MeasuredChild>
}

class StaggeredGridState {
    // The LazyLayoutItemAnimator the items' placement animations run on.
    @JvmField var animator: Any? = null
}

class GridMeasureScope(
    @JvmField val state: StaggeredGridState,
    @JvmField val mainAxisSpacing: Int,
    @JvmField val crossAxisSpacing: Int,
    @JvmField val beforePadding: Int,
    @JvmField val afterPadding: Int,
)

interface ContentTypes {
    fun getContentType(index: Int): Any?
}

abstract class ItemProvider(@JvmField val provider: ContentTypes) {
    abstract fun getKey(index: Int): Any
}

// LazyStaggeredGridSlots: each lane's start position and size across the grid.
class GridSlots(@JvmField val positions: IntArray, @JvmField val sizes: IntArray)

class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val key: Any,
    @JvmField val placeables: List<MeasuredChild>,
    @JvmField val mainAxisSpacing: Int,
    @JvmField val crossAxisSpacing: Int,
    @JvmField val lane: Int,
    @JvmField val span: Int,
    @JvmField val beforePadding: Int,
    @JvmField val afterPadding: Int,
    @JvmField val contentType: Any?,
    @JvmField val animator: Any?,
    @JvmField val constraints: Long,
)
