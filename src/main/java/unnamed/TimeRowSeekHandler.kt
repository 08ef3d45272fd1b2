package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Drag to seek on the time row: the drag holds its fraction in seekPosition (the bar shows it);
 * when it ends on the current track the player goes there, and seekPosition is back to -1.
 */
class TimeRowSeekHandler(private val isCurrent: Boolean, private val seekPosition: FloatState) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
        val seek = seekPosition.getFloat()
        if (seek < 0f) return
        if (isCurrent) {
            PlaybackState.seekTo((seek * PlaybackState.duration.get()).toLong())
        }
        seekPosition.set(-1f)
    }
}
