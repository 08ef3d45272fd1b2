/*
 * Lazily applies the sequence's transformer to each element as it is pulled: each next call
 * transforms exactly one source element, and hasNext only checks the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappedSequence this$0;
    public final Iterator iterator;

    public MappingIterator(MappedSequence sequence) {
        this.this$0 = sequence;
        this.iterator = MappedSequence.access$getSequence$p(sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return MappedSequence.access$getTransformer$p(this.this$0).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // The view is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
