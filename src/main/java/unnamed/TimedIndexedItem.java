/*
 * Immutable triple of an item, its integer index and a long timestamp, set once at construction.
 */
package unnamed;

public final class TimedIndexedItem {

    public final ItemData item;
    public final int index;
    public final long timestamp;

    public TimedIndexedItem(ItemData item, int index, long timestamp) {
        this.item = item;
        this.index = index;
        this.timestamp = timestamp;
    }
}
