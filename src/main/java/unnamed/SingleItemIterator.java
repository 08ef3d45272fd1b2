package unnamed;

/**
 * An iterator that emits one of two variants: either a single object or an element from an array.
 */
public final class SingleItemIterator extends IndexedIterator {
    /** The backing array, or the single object that is returned. */
    public final Object value;
    /** 0 walks the array; any other value repeats the single object. */
    public final int kind;

    /**
     * Array variant: kind 0 indexes into the array, with length passed as the iterator size.
     */
    public SingleItemIterator(Object[] array, int index, int length) {
        super(index, length, 0);
        kind = 0;
        value = array;
    }

    /**
     * Single-object variant with size 1. The cursor still moves, so hasNext and hasPrevious track
     * position even though the value never changes.
     */
    public SingleItemIterator(int index, Object value) {
        super(index, 1, 0);
        kind = 1;
        this.value = value;
    }

    /**
     * Moving past either end calls CollectionErrors.fail(). The null return is reached only if
     * that call returns.
     */
    @Override public Object next() {
        switch (kind) {
            case 0 -> {
                if (hasNext()) {
                    // Returns the element at the cursor, then advances. previous() steps back
                    // first and returns the same element.
                    return ((Object[])value)[index++];
                } else {
                    CollectionErrors.fail();
                    return null;
                }
            }
            default -> {
                if (hasNext()) {
                    ++index;
                    return value;
                } else {
                    CollectionErrors.fail();
                    return null;
                }
            }
        }
    }

    @Override public Object previous() {
        switch (kind) {
            case 0 -> {
                if (hasPrevious()) {
                    return ((Object[])value)[--index];
                } else {
                    CollectionErrors.fail();
                    return null;
                }
            }
            default -> {
                if (hasPrevious()) {
                    --index;
                    return value;
                } else {
                    CollectionErrors.fail();
                    return null;
                }
            }
        }
    }
}
