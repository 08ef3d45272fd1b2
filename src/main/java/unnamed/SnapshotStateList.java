/*
 * A List whose contents live as immutable PersistentList values in a chain of SnapshotListRecords,
 * headed by firstStateRecord. Read methods query the record returned by AppHelpers.getFirstItem.
 * Most mutators read the current record's count and value under AppHelpers.lock, build a new
 * persistent list, and return early if it is unchanged. Otherwise they take SnapshotKt.lock, get a
 * writable record, call tryUpdateState with the count they read, call notifyWrite, and loop until
 * the update applies. Parcelling writes the size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, StateObject, List, RandomAccess, RandomAccessList2 {

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();
    /**
     * Head of the record chain, set by the constructor and replaced by prependStateRecord.
     */
    public SnapshotListRecord firstStateRecord;

    /**
     * Starts with one record stamped with the current snapshot's id. Outside a GlobalSnapshot, a
     * second record with id 1 holding the same list is chained after it.
     */
    public SnapshotStateList(PersistentList list) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        SnapshotListRecord record = new SnapshotListRecord(snapshot.getId(), list);
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new SnapshotListRecord(1L, list);
        }
        firstStateRecord = record;
    }

    // Mutators retry until the write lands on a record whose count is still unchanged.
    @Override
    public final boolean add(Object element) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            PersistentList updated = current.add(element);
            // If the new list equals the current one, add returns false without getting a writable
            // record or calling notifyWrite.
            if (updated.equals(current)) {
                return false;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            // notifyWrite is called after SnapshotKt.lock is released, on every pass, including
            // passes where the update did not apply and the loop runs again.
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            PersistentList updated = current.addAll(collection);
            // An empty collection gives an equal list, so addAll returns false without writing.
            if (ComparisonUtils.equalsSafe(updated, current)) {
                return false;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return true;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return firstStateRecord;
    }

    @Override
    public final void clear() {
        // Always writes the empty list, even when the list is already empty. This is the only
        // place in the file that holds both locks at once, SnapshotKt.lock outside and
        // AppHelpers.lock inside. Raising count makes any mutator that read the old count retry.
        SnapshotListRecord head = this.firstStateRecord;
        head.getClass();
        Snapshot snapshot;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot);
            synchronized (AppHelpers.lock) {
                record.value = PersistentLists.EMPTY;
                record.count++;
                record.revision++;
            }
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(Object element) {
        // Reads take no lock here and query the value of the record that AppHelpers.getFirstItem
        // returns.
        return AppHelpers.getFirstItem(this).value.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return AppHelpers.getFirstItem(this).value.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcelled form contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final Object get(int index) {
        return AppHelpers.getFirstItem(this).value.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        return AppHelpers.getFirstItem(this).value.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return AppHelpers.getFirstItem(this).value.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        // The new record goes in front of the chain and becomes its head; it must be a
        // SnapshotListRecord, or the cast throws.
        record.next = firstStateRecord;
        firstStateRecord = (SnapshotListRecord) record;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            // The range is cleared on a builder made from the current list and then rebuilt.
            // Example: [a, b, c, d] with 1 and 3 becomes [a, d]. An empty range such as (2, 2)
            // leaves the list equal, so nothing is written.
            ListBuilder builder = current.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList updated = builder.build();
            if (ComparisonUtils.equalsSafe(updated, current)) {
                return;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return AppHelpers.getFirstItem(this).value.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            // Only the first occurrence is removed; an absent element leaves the list unchanged,
            // so remove returns false.
            int indexOf = current.indexOf(element);
            PersistentList updated;
            if (indexOf != -1) {
                updated = current.removeAt(indexOf);
            } else {
                updated = current;
            }
            if (updated.equals(current)) {
                return false;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            PersistentList updated = current.m(new CollectionPredicate(1, collection));
            // Returns false without writing when the filtered list equals the current one.
            if (ComparisonUtils.equalsSafe(updated, current)) {
                return false;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Goes through AppHelpers.updateWith with a CollectionPredicate built with 5, not through
        // the inline retry loop the other mutators use.
        return AppHelpers.updateWith(this, new CollectionPredicate(5, collection));
    }

    @Override
    public final Object set(int index, Object value) {
        // The returned element is the one read before the update. Setting a value that leaves the
        // list equal returns it without writing.
        Object previous = get(index);
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            PersistentList updated = current.set(index, value);
            if (updated.equals(current)) {
                return previous;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, false);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return previous;
    }

    @Override
    public final int size() {
        return AppHelpers.getFirstItem(this).value.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Example with size 5: (2, 5) and (3, 3) pass, while (4, 2) and (0, 6) fail with the
        // message below.
        if ((fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size() ? 1 : 0) == 0) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtils.toArray(this);
    }

    @Override
    public final String toString() {
        SnapshotListRecord head = this.firstStateRecord;
        head.getClass();
        PersistentList value = ((SnapshotListRecord) SnapshotKt.current(head)).value;
        // This class does not override hashCode, so the suffix is Object's identity hash rather
        // than a hash of the contents.
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + value + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The size and every element come from the one list value read here, so a concurrent write
        // cannot mix two versions. Each element must be a type Parcel.writeValue accepts.
        PersistentList list = AppHelpers.getFirstItem(this).value;
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeValue(list.get(i));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ArrayUtils.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    public SnapshotStateList() {
        // Starts empty, sharing PersistentLists.EMPTY as the initial value.
        this(PersistentLists.EMPTY);
    }

    @Override
    public final void add(int index, Object value) {
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            // The list is rebuilt with the element placed at index; if the result equals the
            // current list, add returns without writing.
            PersistentList updated = current.d(index, value);
            if (updated.equals(current)) {
                return;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Like retainAll, goes through AppHelpers.updateWith, here with an IndexedCollectionOp
        // holding the index and collection.
        return AppHelpers.updateWith(this, new IndexedCollectionOp(index, collection, 4));
    }

    @Override
    public final Object remove(int index) {
        // The removed element is read with get before the loop and returned whether or not a write
        // happens.
        Object removed = get(index);
        boolean applied;
        do {
            int count;
            PersistentList current;
            synchronized (AppHelpers.lock) {
                SnapshotListRecord head = this.firstStateRecord;
                head.getClass();
                SnapshotListRecord record = (SnapshotListRecord) SnapshotKt.current(head);
                count = record.count;
                current = record.value;
            }
            current.getClass();
            PersistentList updated = current.removeAt(index);
            if (updated.equals(current)) {
                return removed;
            }
            SnapshotListRecord head = this.firstStateRecord;
            head.getClass();
            Snapshot snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                applied = AppHelpers.tryUpdateState((SnapshotListRecord) SnapshotKt.writableRecord(head, this, snapshot), count, updated, true);
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!applied);
        return removed;
    }
}
