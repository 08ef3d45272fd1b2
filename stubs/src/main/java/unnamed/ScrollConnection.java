// Stand-in for Compose UI's NestedScrollConnection (offsets and velocities packed into longs, x high, y low).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
    long onPreScroll(int source, long available);

    long onPostScroll(int source, long consumed, long available);

    Object onPreFling(long velocity, Continuation continuation);
}
