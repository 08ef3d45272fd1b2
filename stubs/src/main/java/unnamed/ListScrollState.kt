// Stands in for Compose foundation's LazyListState: the index of the first visible item, which scrollToItem sets.
package unnamed

class ListScrollState {
    @JvmField val firstVisibleItemIndex = IntState(0)

    /** scrollToItem(index); with no layout the list is at the item at once. */
    suspend fun saveScrollPosition(index: Int) {
        firstVisibleItemIndex.set(index)
    }
}
