// Stands in for Compose UI's AndroidUiDispatcher: runs coroutines on the main Handler, batches frame callbacks into one Choreographer frame, and carries its frame clock (FrameDispatcher).
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class UiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField val lock = Any()
    @JvmField val pendingCallbacks = mutableListOf<Choreographer.FrameCallback>()
    @JvmField var frameScheduled = false

    /** Runs the callbacks batched since the last frame with this frame's time. */
    @JvmField val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val toRun = synchronized(lock) {
            frameScheduled = false
            val batch = pendingCallbacks.toList()
            pendingCallbacks.clear()
            batch
        }
        for (callback in toRun) {
            callback.doFrame(frameTimeNanos)
        }
    }

    @JvmField val frameClock = FrameDispatcher(choreographer, this)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
