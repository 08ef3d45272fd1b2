// Stands in for okhttp 5's FastFallbackExchangeFinder as QueuedTask reads it: the connects in flight and their queued results.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class CallQueue {
    public final CopyOnWriteArrayList activeCalls = new CopyOnWriteArrayList();
    public final LinkedBlockingDeque results = new LinkedBlockingDeque();
}
