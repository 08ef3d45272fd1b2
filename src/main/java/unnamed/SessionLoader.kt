package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Saves an edited post and replaces every cached copy of it with the saved one.
fun savePostEdit(
    post: Post,
    title: String,
    content: String,
    cache: FeedRepository,
    navigator: Navigator,
    editor: FilterState,
    saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val result = runCatching { PostRepository.updatePost(post, title, content) }
    result.onSuccess { updated ->
        cache.replaceItem(updated)
        val feeds = PageCache.entries
        // Pages are changed only while holding the feeds lock; only the first matching post in
        // each page is replaced.
        synchronized(feeds) {
            for (group in feeds.values) {
                for (page in group.sections) {
                    val index = page.posts.indexOfFirst { it.id == updated.id }
                    if (index >= 0) {
                        page.posts[index] = updated
                    }
                }
            }
        }
        val current = navigator.currentEntry()?.screen()
        if (current is PostScreen && current.post.id == updated.id) {
            val refreshed = PostScreen(updated, current.origin, current.scrollToComments)
            // The entry is read again, and its key must match the refreshed screen before its
            // state is overwritten.
            val entry = navigator.currentEntry()
            if (entry != null && entry.screen().key == refreshed.key) {
                entry.screenState.value = refreshed
            }
        }
        // Runs only on success, so a failed save keeps the draft.
        // A guess: the editor is open while the post is the selected one (delete clears it too).
        editor.selectedPost.value = null
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // Messages longer than 80 are cut; a missing message gives an empty detail.
        val detail = error.message?.take(80) ?: ""
        StatusReporter.report("\u6ca1\u4fdd\u5b58\u4e0a", detail)
    }
    saving.value = false
}

/**
 * The cells are read when the block runs, not when submitForm is called.
 */
fun submitForm(
    onResult: (Any?) -> Unit,
    context: Context,
    onDone: () -> Unit,
    text: MutableState<String>,
    secondText: MutableState<String>,
    items: MutableState<List<Any?>>,
    option: MutableState<MusicInfo?>,
): suspend CoroutineScope.() -> Unit = {
    val result = sendForm(context, text.value, secondText.value, items.value, option.value)
    onResult(result)
    onDone()
}

// Starts all three queries at once and waits for them in order.
@Suppress("UNCHECKED_CAST")
fun loadSets(
    first: Set<*>,
    second: Set<*>,
    third: Set<*>,
): suspend CoroutineScope.() -> Triple<Any?, Any?, Any?> = {
    val firstResult = async(block = SetQuery(first, null, 0) as suspend CoroutineScope.() -> Any?)
    val secondResult = async(block = SetQuery(second, null, 2) as suspend CoroutineScope.() -> Any?)
    val thirdResult = async(block = SetQuery(third, null, 1) as suspend CoroutineScope.() -> Any?)
    Triple(firstResult.await(), secondResult.await(), thirdResult.await())
}
