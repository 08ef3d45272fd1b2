package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Drag to seek on the time row: each drag holds the pointer's fraction of the row in seekPosition (the bar shows it);
 * when it ends on the current track the player goes there, and seekPosition is back to -1.
 */
class TimeRowSeekHandler(private val isCurrent: Boolean, private val seekPosition: FloatState) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        DragGestures.detectHorizontalDragGestures(scope, {
            val seek = seekPosition.getFloat()
            if (seek >= 0f) {
                if (isCurrent) {
                    PlaybackState.seekTo((seek * PlaybackState.duration.get()).toLong())
                }
                seekPosition.set(-1f)
            }
        }) { x, width -> seekPosition.set((x / width).coerceIn(0f, 1f)) }
    }
}
