package unnamed

import androidx.compose.runtime.mutableStateOf

/** The feed's pull-to-refresh note: whether a refresh runs and whether the note shows. */
class PullNoteController(@JvmField val kind: Int) {
    @JvmField val refreshing = mutableStateOf(false)
    @JvmField val noteVisible = mutableStateOf(false)
}
