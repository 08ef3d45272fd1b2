// Stands in for the frame clocks' cancellation handlers: 3 takes a callback out of the dispatcher's batch, 4 off the Choreographer, 7 disposes a frame request, 14 takes a waiter off the latch.
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.DisposableHandle

class CancelAction(private val kind: Int, private val owner: Any, private val item: Any?) : (Throwable?) -> Unit {
    constructor(kind: Int, handle: DisposableHandle) : this(kind, handle, null)

    override fun invoke(cause: Throwable?) {
        when (kind) {
            3 -> {
                val dispatcher = owner as UiDispatcher
                synchronized(dispatcher.lock) { dispatcher.pendingCallbacks.remove(item) }
            }
            4 -> ((owner as FrameDispatcher).source as Choreographer).removeFrameCallback(item as Choreographer.FrameCallback)
            7 -> (owner as DisposableHandle).dispose()
            else -> {
                val latch = owner as Latch
                synchronized(latch.lock) { latch.awaiters.remove(item) }
            }
        }
    }
}
