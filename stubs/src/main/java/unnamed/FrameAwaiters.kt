// Stands in for BroadcastFrameClock's awaiter list (FrameAwaiter is RequestHolder): a request joins under the lock, the first one calls onNewAwaiters, its handle takes it out.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

class RequestHolder {
    @JvmField var continuation: CancellableContinuation<Any?>? = null
    @JvmField var onFrame: ((Long) -> Any?)? = null
}

class FrameAwaiters {
    private val lock = Any()
    private val awaiters = mutableListOf<RequestHolder>()

    fun schedule(request: RequestHolder, onNewAwaiters: () -> Unit): DisposableHandle {
        val first = synchronized(lock) {
            awaiters.add(request)
            awaiters.size == 1
        }
        if (first) {
            onNewAwaiters()
        }
        return DisposableHandle { synchronized(lock) { awaiters.remove(request) } }
    }
}
