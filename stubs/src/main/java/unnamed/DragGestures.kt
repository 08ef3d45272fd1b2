// Stand-in for Compose foundation's detectDragGestures, detectHorizontalDragGestures and detectTapGestures: with no pointer input no gesture starts, so each waits until the pointerInput block is cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

object DragGestures {
    @JvmStatic
    suspend fun detectDragGestures(scope: Any, onDragEnd: () -> Unit, onDrag: (Float, Float) -> Unit): Nothing = awaitCancellation()

    /** onDrag gets the pointer's x (change.position.x) and the area's width (size.width). */
    @JvmStatic
    suspend fun detectHorizontalDragGestures(scope: Any, onDragEnd: () -> Unit, onDrag: (Float, Float) -> Unit): Nothing = awaitCancellation()
}

object TapGestures {
    @JvmStatic
    suspend fun detectTapGestures(scope: Any, onTap: () -> Unit): Nothing = awaitCancellation()
}
