/*
 * An ImmutableList backed by an array whose first length slots hold the elements. get checks
 * indexes against length, not against the array size. The internal accessors return the array
 * itself, with offset 0 and end length, so callers can read the elements in place.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {
    /**
     * One shared empty instance; NotificationConfigBuilder, for example, uses it as the starting
     * value of its lists.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int index, Object[] array) {
        // Returns the next free index in the destination; for example, copying 3 elements to index
        // 2 returns 5.
        System.arraycopy(this.elements, 0, array, index, this.length);
        return index + this.length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot within range throws here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalEnd() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
