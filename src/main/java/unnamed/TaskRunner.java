/*
 * Runs tasks from many TaskQueues on a shared thread pool. A queue with pending tasks sits in
 * readyQueues, and while one of its tasks runs it sits in runningQueues instead. nextTask hands
 * out a due task or sleeps until the earliest one, finish puts the queue back afterward, and
 * schedule wakes the sleeper or starts a thread. nextTask and schedule call wait or notify on
 * this, so callers must hold its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.internal.Util;

public final class TaskRunner {
    public static final Logger LOGGER;
    public static final TaskRunner INSTANCE;
    /**
     * Set while one thread sleeps in nextTask until waitUntilNanos, so other callers notify it
     * instead of also waiting.
     */
    public boolean waiting;
    public long waitUntilNanos;
    public int runningThreads;
    public int maxThreads;
    public final TaskBackend backend;
    public final Logger logger;
    public int nextId;
    public final ArrayList runningQueues;
    public final ArrayList readyQueues;
    public final TaskRunnerRunnable runnable;

    static {
        Logger java = Logger.getLogger(TaskRunner.class.getName());
        java.getClass();
        LOGGER = java;
        String suffix = OutlinedCalls.concat(new StringBuilder(), Util.okHttpName, " TaskRunner");
        NamedThreadFactory namedFactory = new NamedThreadFactory(suffix, true);

        TaskBackend backend = new TaskBackend();
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        // With no core threads and a SynchronousQueue, each execute hands off to an idle thread or
        // creates a new one, and idle threads end after 60 seconds.
        backend.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, queue, namedFactory);
        INSTANCE = new TaskRunner(backend);
    }

    public TaskRunner(TaskBackend taskBackend) {
        LOGGER.getClass();
        backend = taskBackend;
        logger = LOGGER;
        nextId = 10000;
        runningQueues = new ArrayList();
        readyQueues = new ArrayList();
        runnable = new TaskRunnerRunnable(3, this);
    }

    /**
     * The task must be its queue's active task; otherwise an illegal state is reported and nothing
     * changes. A delay of -1 means the task does not repeat.
     */
    public final void finish(Task task, long delay, boolean recursive) {
        TimeZone utc = Util.UTC;
        TaskQueue queue = task.queue;
        queue.getClass();

        if (queue.activeTask != task) {
            CoroutineLog.illegalState("Check failed.");
            return;
        }

        boolean cancelled = queue.cancelRequested;
        queue.cancelRequested = false;
        queue.activeTask = null;
        runningQueues.remove(queue);

        if (delay != -1L && !cancelled && !queue.shutdown) {
            queue.scheduleTask(task, delay, true);
        }

        if (queue.futureTasks.isEmpty()) {
            return;
        }
        // There is no duplicate here, because schedule never adds a queue that has an active task.
        readyQueues.add(queue);
        if (!recursive) {
            startThread();
        }
    }

    public final Task nextTask() {
        TimeZone utc = Util.UTC;
        while (true) {
            ArrayList ready = readyQueues;
            if (ready.isEmpty()) {
                return null;
            }

            long now = System.nanoTime();
            Iterator iterator = ready.iterator();
            long minDelay = Long.MAX_VALUE;
            Task readyTask = null;
            int multipleReady;
            while (true) {
                if (!iterator.hasNext()) {
                    multipleReady = 0;
                    break;
                }
                // Only each queue's head is checked. A head due in 3 ms gives a delay of 3_000_000
                // and may lower minDelay, while one already past due gives 0 and is taken.
                Task candidate = ((TaskQueue) iterator.next()).futureTasks.get(0);
                long delay = Math.max(0L, candidate.nextExecuteNanos - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                    continue;
                }
                // A second due head means more work is waiting, so the scan stops and another
                // thread is started below.
                if (readyTask != null) {
                    multipleReady = 1;
                    break;
                }
                readyTask = candidate;
            }

            ArrayList running = runningQueues;
            if (readyTask != null) {
                readyTask.nextExecuteNanos = -1L;
                TaskQueue queue = readyTask.queue;
                queue.getClass();
                queue.futureTasks.remove(readyTask);
                ready.remove(queue);
                queue.activeTask = readyTask;
                running.add(queue);
                if (multipleReady != 0 || !waiting && !ready.isEmpty()) {
                    startThread();
                }
                return readyTask;
            }

            // The sleeper is woken only when this scan found an earlier start than the time it
            // sleeps toward.
            if (waiting) {
                if (minDelay < waitUntilNanos - now) {
                    notify();
                }
                return null;
            }

            waiting = true;
            waitUntilNanos = now + minDelay;
            try {
                if (minDelay > 0L) {
                    // For example, 2_500_000 ns waits 2 ms plus 500_000 ns.
                    long ms = minDelay / 1000000L;
                    long ns = minDelay - 1000000L * ms;
                    if (ms > 0L || minDelay > 0L) {
                        wait(ms, (int) ns);
                    }
                }
            } catch (InterruptedException interrupted) {
                // On interrupt every queue is cancelled, and ready queues left empty are dropped
                // before the next scan.
                for (int index = running.size() - 1; -1 < index; index--) {
                    ((TaskQueue) running.get(index)).cancelAll();
                }
                for (int index = ready.size() - 1; -1 < index; index--) {
                    TaskQueue q = (TaskQueue) ready.get(index);
                    q.cancelAll();
                    if (q.futureTasks.isEmpty()) {
                        ready.remove(index);
                    }
                }
            } finally {
                waiting = false;
            }
        }
    }

    public final void schedule(TaskQueue queue) {
        queue.getClass();
        TimeZone utc = Util.UTC;

        Task active = queue.activeTask;
        // A running queue is left out here, and finish puts it back when its task ends.
        if (active == null) {
            boolean empty = queue.futureTasks.isEmpty();
            ArrayList ready = readyQueues;
            if (!empty) {
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                if (!ready.contains(queue)) {
                    ready.add(queue);
                }
            } else {
                ready.remove(queue);
            }
        }

        if (waiting) {
            notify();
        } else {
            startThread();
        }
    }

    public final TaskQueue newQueue() {
        int id;
        synchronized (this) {
            // Ids start at 10000, and the synchronized increment gives concurrent callers distinct
            // ids.
            id = nextId++;
        }
        return new TaskQueue(this, Format.format("Q", id));
    }

    public final void startThread() {
        TimeZone utc = Util.UTC;

        int count = runningThreads;
        // With maxThreads at 0, a count of 0 passes and becomes 1, and a second call then returns.
        if (count > maxThreads) {
            return;
        }

        runningThreads = count + 1;
        ((ThreadPoolExecutor) backend.executor).execute(runnable);
    }
}
