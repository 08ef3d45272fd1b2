/*
 * Fans DRM-related events out to registered listeners. Each notify method walks the shared
 * listener list and posts a small call object to each entry's handler through
 * HandlerPosting.postOrRun. The event is told apart by the call class and its last argument (0, 1
 * or 2). eventId and core are stored with the broadcaster and handed along as part of each call
 * object.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster {
    public final CopyOnWriteArrayList listenerSnapshot;
    public final int eventId;
    public final PeriodId core;

    public ListenerBroadcaster(CopyOnWriteArrayList listeners, int inCounter, PeriodId outputQueue) {
        this.listenerSnapshot = listeners;
        this.eventId = inCounter;
        this.core = outputQueue;
    }

    public final void notifyPrepared() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a broadcast do not disturb the loop.
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerSnapshot) {
            DrmEventListener listener = entry.listener;
            HandlerPosting.postOrRun(entry.handler, new ListenerCall(this, listener, 2));
        }
    }

    public final void notifyCompleted() {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerSnapshot) {
            DrmEventListener listener = entry.listener;
            HandlerPosting.postOrRun(entry.handler, new ListenerCall(this, listener, 1));
        }
    }

    public final void notifyProgress(int percentage) {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerSnapshot) {
            DrmEventListener listener = entry.listener;
            // The integer argument travels with the call object, so each listener gets the same
            // value.
            HandlerPosting.postOrRun(entry.handler, new IndexedListenerCall(this, listener, percentage, 2));
        }
    }

    public final void notifyError(Exception exception) {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerSnapshot) {
            DrmEventListener listener = entry.listener;
            // Every listener receives the same exception instance.
            HandlerPosting.postOrRun(entry.handler, new CallbackRunner(this, listener, exception, 2));
        }
    }

    public final void notifyStarted() {
        for (ListenerAndHandler entry : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerSnapshot) {
            DrmEventListener listener = entry.listener;
            HandlerPosting.postOrRun(entry.handler, new ListenerCall(this, listener, 0));
        }
    }
}
