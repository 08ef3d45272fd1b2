// Stands in for Guava's ImmutableCollection as its list subclasses use it (Guava's own can't be extended from outside its package).
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asImmutableList();

    public abstract UnmodifiableIterator immutableIterator();

    public abstract int copyInto(int offset, Object[] array);

    public abstract Object[] internalArray();

    public abstract int internalOffset();

    public abstract int internalEnd();

    /** Guava's isPartialView: a view over part of a larger array; a sub-list view is one. */
    public boolean isPartial() {
        return true;
    }
}
