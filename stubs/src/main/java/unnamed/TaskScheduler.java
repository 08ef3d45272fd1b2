// Stands in for okio's AsyncTimeout insertIntoQueue: an entered task goes into the pool by its deadline; no watchdog thread runs here, so a timeout never fires.
package unnamed;

public final class TaskScheduler {
    /** Called with RecyclableTask.poolLock held. */
    public static void schedule(RecyclableTask task) {
        long now = System.nanoTime();
        long timeout = task.timeoutNanos();
        if (timeout != 0L && task.hasDeadline()) {
            task.timestamp = now + Math.min(timeout, task.deadlineNanoTime() - now);
        } else if (timeout != 0L) {
            task.timestamp = now + timeout;
        } else {
            task.timestamp = task.deadlineNanoTime();
        }
        RecyclableTask.pool.add(task);
    }
}
