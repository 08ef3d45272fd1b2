// Stands in for the Compose runtime's coroutineContext.monotonicFrameClock lookup.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    /** The context's frame clock; an effect scope without one gets the main Choreographer's. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): UiFrameClock = context[UiFrameClock] ?: UiFrameClock(Choreographer.getInstance())
}
