/*
 * A coroutine context element that suspends a caller until the next frame, in one of three ways
 * picked by the constructor and stored as kind, source and state. Kind 0 posts a callback to a
 * Choreographer. Kind 1 schedules a request through FrameAwaiters. Kind 2 waits on a Latch and
 * then delegates to another FrameDispatcher. Each branch registers a CancelAction on its
 * continuation.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher private constructor(val kind: Int, val source: Any, val state: Any) : CoroutineContext.Element {
    /**
     * Every kind shares FrameClocks.Key, so adding one to a context replaces any other element
     * stored under that key.
     */
    override val key: CoroutineContext.Key<*> get() = FrameClocks.Key

    override fun <R> fold(initial: R, f: (R, CoroutineContext.Element) -> R): R = f(initial, this)
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)
    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    constructor(choreographer: Choreographer, waiter: UiDispatcher) : this(0, choreographer, waiter)

    constructor(chineseMapping: () -> Unit) : this(1, chineseMapping, FrameAwaiters())

    constructor(dispatcher: FrameDispatcher) : this(2, dispatcher, Latch())

    // Kind 2 waits until the latch is open, then delegates to the wrapped dispatcher.
    suspend fun awaitFrame(
        transform: Function1<Long, Any?>,
    ): Any? = when (kind) {
        1 -> {
            val holder = state as FrameAwaiters
            suspendCancellableCoroutine<Any?> { cont ->
                val req = RequestHolder()
                req.continuation = cont
                req.onFrame = transform
                val handle = holder.schedule(req, source as () -> Unit)
                cont.invokeOnCancellation(CancelAction(7, handle))
            }
        }

        2 -> {
            val child = state as Latch
            // Only the open check runs under the lock; if the latch is already open, the caller
            // goes straight to the wrapped dispatcher without suspending.
            val open = synchronized(child.lock) { child.isOpen }
            if (!open) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(child.lock) {
                        child.awaiters.add(cont)
                    }
                    cont.invokeOnCancellation(CancelAction(14, child, cont))
                }
            }
            (source as FrameDispatcher).awaitFrame(transform)
        }

        else -> {
            val waiter = state as UiDispatcher
            suspendCancellableCoroutine<Any?> { cont ->
                val callback = FrameCallback(cont, this, transform)
                // When the waiter belongs to a different Choreographer, the callback is posted
                // straight on the source and the waiter's list is left untouched.
                if (waiter.choreographer != source as Choreographer) {
                    val target = source as Choreographer
                    target.postFrameCallback(callback)
                    cont.invokeOnCancellation(CancelAction(4, this, callback))
                } else {
                    synchronized(waiter.lock) {
                        waiter.pendingCallbacks.add(callback)
                        // While frameScheduled is set, later callbacks only join pendingCallbacks,
                        // so waiter.frameCallback is posted once for all of them.
                        if (!waiter.frameScheduled) {
                            waiter.frameScheduled = true
                            waiter.choreographer.postFrameCallback(waiter.frameCallback)
                        }
                    }
                    cont.invokeOnCancellation(CancelAction(3, waiter, callback))
                }
            }
        }
    }
}
