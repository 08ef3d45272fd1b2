// Stands in for kotlinx.collections.immutable's AbstractListIterator (bundled in the Compose runtime): a read-only list iterator over positions 0..size.
package unnamed;

import java.util.ListIterator;

public abstract class IndexedIterator implements ListIterator {
    public int index;
    public int size;

    // The third argument is the one the compiled subclass passes (always 0); nothing reads it.
    public IndexedIterator(int index, int size, int unused) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
