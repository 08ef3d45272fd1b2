package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The posts the profile's sheets show: the one picked for its actions and the one opened. */
class FilterState {
    @JvmField val selectedPost: MutableState<Post?> = mutableStateOf(null)
    @JvmField val openedPost: MutableState<Post?> = mutableStateOf(null)
}
