/*
 * A lazy view of the elements from startIndex (inclusive) to endIndex (exclusive) of another
 * sequence, iterated by SubSequenceIterator. The constructor rejects negative or reversed bounds.
 * drop and take return narrowed views without touching the underlying sequence.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SubSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(Sequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Each failing check logs through CoroutineLog.illegalArgument and then throws. Equal
        // bounds pass and give an empty view.
        if (startIndex < 0) {
            CoroutineLog.illegalArgument(StringFormatter.join("startIndex should be non-negative, but is ", startIndex));
            throw null;
        } else if (endIndex < 0) {
            CoroutineLog.illegalArgument(StringFormatter.join("endIndex should be non-negative, but is ", endIndex));
            throw null;
        } else if (endIndex < startIndex) {
            CoroutineLog.illegalArgument(StringFormatter.format(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final Sequence drop(int n) {
        // Example: start 3 and end 10 hold 7 elements. drop(7) or more returns the empty sequence,
        // and drop(2) returns a view from 5 to 10.
        int i = this.endIndex - this.startIndex;
        if (n >= i) {
            return EmptyIterableProvider.INSTANCE;
        }
        return new SubSequence(this.sequence, this.startIndex + n, this.endIndex);
    }

    @Override
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }

    @Override
    public final Sequence take() {
        int i = this.endIndex - this.startIndex;
        // Takes at most 12 elements. Start 3 and end 20 (17 elements) give a view from 3 to 15,
        // and a view of 12 or fewer elements returns this.
        return 12 >= i ? this : new SubSequence(this.sequence, this.startIndex, this.startIndex + 12);
    }
}
