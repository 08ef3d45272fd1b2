// Stands in for the iterator check of kotlinx.collections.immutable (bundled in the Compose runtime): moving past an end throws NoSuchElementException.
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void fail() {
        throw new NoSuchElementException();
    }
}
