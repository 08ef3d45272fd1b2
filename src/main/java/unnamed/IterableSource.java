/*
 * Adapts an array, an Iterable or another source to a Sequence, with kind choosing how source is
 * read each time iterator() is called.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;

public final class IterableSource implements Sequence {
    public final int kind;
    public final Object source;

    public IterableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each call builds a fresh iterator, so the sequence can be walked more than once. For kind 0
     * the source must be an Object[], and for kind 1 an Iterable, or the cast throws
     * ClassCastException. Any kind other than 0, 1 or 2 falls through to a ProviderIterator over
     * this sequence.
     */
    @Override // unnamed.IterableProvider
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ArrayIteratorKt.iterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new ValueIterator(0, this.source);
            default:
                return new ProviderIterator(this);
        }
    }
}
