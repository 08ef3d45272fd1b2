package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The progress ProgressRingDrawer draws: whether it is indeterminate, an error message, and the progress value. A guess
 * from the ring alone: nothing in the tree builds one.
 */
class ProgressState(@JvmField val progress: Progress) {
    @JvmField val indeterminate: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
}
