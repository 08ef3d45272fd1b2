package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumeContinuation extends DispatchedTask {
    public final Thread waiterThread;
    public final TaskDispatcher dispatcher;

    public ThreadResumeContinuation(CoroutineContextValue coroutineContextValue, Thread thread, TaskDispatcher taskDispatcher) {
        super(coroutineContextValue, true);
        this.waiterThread = thread;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void scheduleResume(Object obj) {
        // Unpark only from another thread; the waiter resuming itself is running, not parked.
        if (!Objects2.equal(Thread.currentThread(), this.waiterThread)) {
            LockSupport.unpark(this.waiterThread);
        }
    }
}
