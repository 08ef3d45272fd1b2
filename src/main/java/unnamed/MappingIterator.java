package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedMarker {
    public final TransformingSequence this$0;
    public final Iterator iterator;

    public MappingIterator(TransformingSequence sequence) {
        this.this$0 = sequence;
        // The source iterator is taken once, at construction.
        this.iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs lazily, once per next call, so an exception surfaces only when that
        // element is reached.
        return this.this$0.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // Removal is always refused, because the view is read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
