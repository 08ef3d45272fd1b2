/*
 * Coroutine tied to a thread that waits for it. On completion it wakes that thread with
 * LockSupport.unpark. It skips the call when completion runs on the waiter itself, because that
 * thread cannot be parked at that moment.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ThreadResumeContinuation extends AbstractCoroutine {
    public final Thread waiterThread;
    public final EventLoop dispatcher;

    public ThreadResumeContinuation(CoroutineContext coroutineContextValue, Thread thread, EventLoop taskDispatcher) {
        // Attaches to the parent job in the context and starts active.
        super(coroutineContextValue, true, true);
        this.waiterThread = thread;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void afterCompletion(Object obj) {
        // Compares by identity through Intrinsics.areEqual, so the waiter is unparked only from
        // another thread.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.waiterThread)) {
            LockSupport.unpark(this.waiterThread);
        }
    }
}
