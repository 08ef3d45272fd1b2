package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/** One profile tab's list of posts and its load state (PageLoader.sections). */
class SectionState {
    val posts = mutableStateListOf<Post>()
    val loading = mutableStateOf(false)
    // A load-more is running (PageLoader.loadSection).
    val refreshing = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    // Set once the end of the list is reached.
    val hasMore = mutableStateOf(false)
    var lastFetchTime = 0L

    val loaded: Boolean get() = lastFetchTime > 0

    fun errorMessage(): String? = error.value
}
