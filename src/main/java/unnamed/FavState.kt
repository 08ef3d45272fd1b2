package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/** One of a profile's two follow lists (PageLoader.favStates) and its load state. */
class FavState {
    val favorites = mutableStateListOf<FollowEntry>()
    val loading = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    @JvmField var lastFetchTime = 0L
}
