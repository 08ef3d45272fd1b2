// Stand-in for the lambda class of kotlin's Sequence { iterator } (kind 0) that body 3 of MusicBackgroundJob builds.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorWrapper implements Sequence {
    private final Iterator iterator;

    public IteratorWrapper(Iterator iterator, int kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
