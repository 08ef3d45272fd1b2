// Stands in for a settable ListenableFuture (androidx concurrent futures).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SettableResult {
    public final List<Runnable> listeners = new ArrayList<>();

    /** Keeps the listener to run on the executor once the result is set. */
    public final void addListener(Runnable listener, Executor executor) {
        listeners.add(() -> executor.execute(listener));
    }
}
