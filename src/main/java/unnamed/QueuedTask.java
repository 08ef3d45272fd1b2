/*
 * Runs one PendingCall as an okhttp task and hands its outcome to the CallQueue, turning a failure
 * of the call into a CallResult instead of letting it escape.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.internal.concurrent.Task;

public final class QueuedTask extends Task {
    public final PendingCall task;
    public final CallQueue queue;

    public QueuedTask(String taskName, PendingCall task, CallQueue queue) {
        super(taskName, true);
        this.task = task;
        this.queue = queue;
    }

    /**
     * A Throwable from getRequest becomes a CallResult carrying the call and the error. The result
     * is put on queue.results only while the call is still in queue.activeCalls, so results of
     * calls removed in the meantime are dropped. Returning -1 tells the task runner not to
     * schedule this task again.
     */
    @Override
    public final long runOnce() {
        try {
            CallResult result;
            PendingCall task = this.task;
            try {
                result = task.getRequest();
            } catch (Throwable th) {
                result = new CallResult(task, th, 2);
            }
            CallQueue queue = this.queue;
            if (queue.activeCalls.contains(task)) {
                queue.results.put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            // Anything thrown outside getRequest, such as from put, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
