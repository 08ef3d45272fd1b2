package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/** One feed tab: its posts and the paging state FeedRepository keeps for it. */
class FeedState {
    @JvmField val items = mutableStateListOf<Post>()
    @JvmField val loading = mutableStateOf(false)
    @JvmField val exhausted = mutableStateOf(false)
    @JvmField val error = mutableStateOf<String?>(null)
    /** Items restored from the feed cache, shown until the first load replaces them. */
    var cached = false
    var lastLoaded = 0L
    var version = 0
}
