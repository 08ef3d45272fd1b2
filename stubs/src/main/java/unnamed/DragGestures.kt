// Stand-in for Compose foundation's detectDragGestures: with no pointer input no drag starts, so it waits until the pointerInput block is cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

object DragGestures {
    @JvmStatic
    suspend fun detectDragGestures(scope: Any, onDragEnd: () -> Unit, onDrag: (Float, Float) -> Unit): Nothing = awaitCancellation()
}
