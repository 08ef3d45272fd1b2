// Stand-in for Compose UI's NestedScrollConnection (offsets and velocities packed into longs, x high, y low).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
    // Each member defaults to consuming nothing, as NestedScrollConnection's do.
    default long onPreScroll(int source, long available) {
        return 0L;
    }

    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    default Object onPreFling(long velocity, Continuation continuation) {
        return 0L;
    }
}
