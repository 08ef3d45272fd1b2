// Stands in for the Compose runtime's coroutineContext.monotonicFrameClock lookup and MonotonicFrameClock.Key.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    object Key : CoroutineContext.Key<FrameDispatcher>

    /** The context's frame clock; an effect scope without one gets a main dispatcher's on this thread's Choreographer. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameDispatcher =
        context[Key] ?: UiDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper())).frameClock
}
