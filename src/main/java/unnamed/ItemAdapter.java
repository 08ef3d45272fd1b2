package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Adapter for accessing individual data items.
 */
public interface ItemAdapter {

    /**
     * Returns the number of items in this adapter.
     */
    int getSize();

    /**
     * Returns the item at the given index.
     *
     * @param index zero-based index of the item to retrieve
     * @return the item value at the given index
     */
    Object getItem(int index);

    /**
     * Returns the type identifier for an item.
     *
     * @param index zero-based index of the item
     * @return the type value associated with the item, or {@code null} by default
     */
    @Nullable default Object getItemType(int index) {
        // By default every item reports null, so all items share one type until an adapter
        // overrides this method.
        return null;
    }

    /**
     * Binds an item into a UI slot using the provided composer.
     *
     * @param slotIndex    the target slot index in the UI
     * @param item         the value to bind
     * @param composer     the composition context
     * @param changedFlags bitmask indicating changed parameters
     */
    void bindItem(int slotIndex, Object item, Composer composer, int changedFlags);

    /**
     * Returns the index of the given item within this adapter.
     *
     * @param item the item to locate
     * @return the zero-based index of the item
     */
    int indexOfItem(Object item);
}
