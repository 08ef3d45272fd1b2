// Stands in for Compose UI's AndroidUiDispatcher: runs coroutines on the main Handler, with the Choreographer's frame clock.
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

class UiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    @JvmField val frameClock = UiFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** AndroidUiFrameClock: the frame clock element over the dispatcher's Choreographer. */
class UiFrameClock(val choreographer: Choreographer) : AbstractCoroutineContextElement(UiFrameClock) {
    companion object Key : CoroutineContext.Key<UiFrameClock>

    /** withFrameMillis: runs onFrame with the next frame's time in ms and returns its result. */
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos / 1_000_000L) }) }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}
