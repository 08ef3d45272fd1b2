/*
 * Iterator over a source iterator, with the mode chosen by constructor. Kind 0 skips the first
 * count elements, kind 1 pairs each element with its index, and kind 2 yields at most 12 elements
 * from a LimitedSequence. counter0 holds the elements left to skip, the next index, or the
 * elements left to take, depending on kind. Every mode is read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterator
    implements Iterator<Object>,
    KMappedMarker {

    public final int kind;
    public final Iterator iterator;
    public int counter0;

    public SequenceIterator(LimitedSequence sequence) {
        this.kind = 2;
        this.counter0 = 12;
        this.iterator = sequence.source.iterator();
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Skipping is lazy and shared with next, so whichever call comes first discards
                // the elements; count 2 over a, b, c skips a and b, then yields c.
                while (this.counter0 > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    --this.counter0;
                }

                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                // Stops once the budget is spent, even if the source has more elements.
                return this.counter0 > 0 && this.iterator.hasNext();
        }
    }

    public Object next() {
        switch (this.kind) {
            case 0:
                while (this.counter0 > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    --this.counter0;
                }

                return this.iterator.next();
            case 1:
                {
                    // counter0 starts at 0 for this kind, so indices run 0, 1, 2, …; a negative
                    // value means the int counter wrapped.
                    int index = this.counter0;
                    this.counter0 = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Object value = this.iterator.next();
                    return new IndexedValue(index, value);
                }
            default:
                {
                    int remaining = this.counter0;
                    // Once the budget is spent, next calls IterationErrors.noSuchElement instead
                    // of reading further from the source.
                    if (remaining != 0) {
                        remaining--;
                        this.counter0 = remaining;
                        return this.iterator.next();
                    }
                    IterationErrors.noSuchElement();
                    return null;
                }
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public SequenceIterator(Iterator source) {
        this.kind = 1;
        this.iterator = source;
    }

    public SequenceIterator(SkippingSequence seq) {
        this.kind = 0;
        this.iterator = seq.source.iterator();
        this.counter0 = seq.count;
    }
}
