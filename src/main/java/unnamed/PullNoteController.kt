package unnamed

import androidx.compose.runtime.mutableStateOf

/** The feed's pull-to-refresh note: whether a refresh runs, whether the note shows and its text. */
class PullNoteController(@JvmField val kind: Int) {
    @JvmField val refreshing = mutableStateOf(false)
    @JvmField val noteVisible = mutableStateOf(false)
    @JvmField val state = mutableStateOf<String?>(null)
}
