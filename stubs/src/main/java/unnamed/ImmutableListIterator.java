// Stands in for Guava's ImmutableList.Itr: a read-only list iterator over the list's get(index).
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

/**
 * Steps through the list by get, with position as the next index; unlike Guava, which throws, this
 * stub accepts a start position outside 0..size.
 */
public final class ImmutableListIterator extends UnmodifiableListIterator {
    public final ImmutableList list;
    public int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
