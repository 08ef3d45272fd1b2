/*
 * Immutable view over a range of a parent list that stores only an offset and a length. get checks
 * the index against length and then adds offset, so with offset 2 and length 3, get(1) reads
 * parent.get(3). subList re-slices the parent with shifted bounds, so nested views never stack.
 * The internal offset and end add this range to the parent's own offset.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalOffset() {
        return this.parent.internalOffset() + this.offset;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        int parentIndex = index + this.offset;
        return this.parent.get(parentIndex);
    }

    @Override
    public final int internalEnd() {
        return this.parent.internalOffset() + this.offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // With offset 2, subList(0, 2) becomes parent.subList(2, 4) after the bounds are checked
        // against this view's length.
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }
}
