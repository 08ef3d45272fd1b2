/*
 * Read-only, random-access list base whose shared behaviour is written purely in terms of size()
 * and get(int). The static factories gather elements into an array, run SharedBase.checkElements
 * over it, and wrap it through wrapArray, which returns the shared EMPTY list for length 0. The
 * index-based mutators throw UnsupportedOperationException. Equality and hashing follow the
 * java.util.List contract, and iterators and sublists are built on this list.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * Shared iterator returned for every empty list, so iterating an empty list allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableArrayList.EMPTY, 0);

    /**
     * i is the number of leading array slots in use; 0 gives the shared EMPTY instance whatever
     * the array holds.
     */
    public static ImmutableArrayList wrapArray(int i, Object[] objArr) {
        if (i == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableArrayList(i, objArr);
    }

    /**
     * Starts with room for 4 elements.
     */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }

    /**
     * Immutable inputs are reused: their asImmutableList is returned as is, unless isPartial, in
     * which case its elements are copied into a new array sized to fit. Other collections are
     * snapshotted with toArray and checked before wrapping.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList immutableListAsImmutableList = ((ImmutableCollection) collection).asImmutableList();
            if (immutableListAsImmutableList.isPartial()) {
                Object[] objArrToArray = immutableListAsImmutableList.toArray(ImmutableCollection.EMPTY_ARRAY);
                return wrapArray(objArrToArray.length, objArrToArray);
            }
            return immutableListAsImmutableList;
        }
        Object[] array = collection.toArray();
        SharedBase.checkElements(array.length, array);
        return wrapArray(array.length, array);
    }

    public static ImmutableArrayList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        // The caller's array is cloned before the check, so later writes to that array cannot
        // reach the list.
        Object[] objArr2 = objArr.clone();
        SharedBase.checkElements(objArr2.length, objArr2);
        return wrapArray(objArr2.length, objArr2);
    }

    public static ImmutableArrayList ofFive(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        SharedBase.checkElements(5, objArr);
        return wrapArray(5, objArr);
    }

    public static ImmutableArrayList ofOne(Object obj) {
        Object[] objArr = {obj};
        SharedBase.checkElements(1, objArr);
        return wrapArray(1, objArr);
    }

    public static ImmutableArrayList ofTwo(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        SharedBase.checkElements(2, objArr);
        return wrapArray(2, objArr);
    }

    /**
     * A null comparator fails with NullPointerException, even for an empty list. Elements are
     * checked before sorting, and Arrays.sort on objects is stable, so equal elements keep their
     * input order.
     */
    public static ImmutableArrayList sortedCopyOf(Comparator comparator, List list) {
        comparator.getClass();
        Object[] copyOf;
        if (list instanceof Collection) {
            copyOf = list.toArray();
        } else {
            copyOf = Lists.newArrayList(list.iterator()).toArray();
        }
        SharedBase.checkElements(copyOf.length, copyOf);
        Arrays.sort(copyOf, comparator);
        return wrapArray(copyOf.length, copyOf);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any List with the same elements in the same order is equal, whatever its class.
        // Random-access lists are compared by index. Other lists are compared by walking both
        // iterators, which returns false as soon as an element differs or the other list runs out.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    if (obj instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!Objects.equal(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    Iterator iterator = iterator();
                    Iterator otherIterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return !otherIterator.hasNext();
                        }
                    } while (otherIterator.hasNext() && Objects.equal(iterator.next(), otherIterator.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the List hash, h = 31*h + element hash starting from h = 1; the double
        // complement leaves the value unchanged. One element with hash 5 gives 31 + 5 = 36.
        int size = size();
        int iC = 1;
        for (int i = 0; i < size; i++) {
            iC = ~(~((get(i).hashCode() + (iC * 31)) + 0));
        }
        return iC;
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never found, so contains(null) is false without a scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableIterator immutableIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // i may equal size(), which gives an iterator positioned at the end.
        Preconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // Returns this for the full range and EMPTY for an empty range. Otherwise ImmutableSubList
        // gets the start and the length; for example, subList(1, 4) passes 1 and 3.
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }
}
