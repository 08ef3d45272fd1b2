// Stands in for the listener that completes a ListenableFuture step (androidx concurrent futures).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StepCompletion implements Runnable {
    public final SettableResult result;
    public final AtomicBoolean started;
    public final StepCallback callback;
    public final AtomicBoolean done;

    public StepCompletion(SettableResult result, AtomicBoolean started, StepCallback callback, AtomicBoolean done) {
        this.result = result;
        this.started = started;
        this.callback = callback;
        this.done = done;
    }

    /** Nothing in the app builds a step chain yet, so what completing one does is left to its first caller. */
    @Override
    public final void run() {
    }
}
