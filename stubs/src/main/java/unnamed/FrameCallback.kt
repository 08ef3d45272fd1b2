// Stands in for AndroidUiFrameClock's frame callback: resumes the waiting frame with onFrame's result for the frame time (ns).
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameCallback(
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("unused") private val clock: FrameDispatcher,
    private val onFrame: (Long) -> Any?
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
