package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A pull sheet (ChatUiKt's conversation list, profile and search): pulling its list down from the top shows the pull
 * note (dragState), and a release past the threshold runs the sheet's refresh and shows its text, as FeedRepository's
 * grabPull/releasePull do for the feed. scrollModel is the sheet's own offset (FlingController); a release past its
 * threshold dismisses the sheet, else it settles back.
 */
class PullSheetState(@JvmField val scope: CoroutineScope, private val onDismiss: () -> Unit) {
    @JvmField val dragState = PullNoteController(0)
    @JvmField val scrollModel = OffsetState()

    init {
        scrollModel.onRelease = { overThreshold -> if (overThreshold) dismiss() else settle() }
    }

    /** Starts a pull gesture: the pull note shows, without the last refresh's text. */
    fun grabPull() {
        dragState.state.value = null
        dragState.noteVisible.value = true
    }

    /** A release past the threshold runs refresh and the note tells its result; a shorter one hides the note. */
    fun releasePull(overThreshold: Boolean, refresh: suspend () -> String?) {
        if (!overThreshold) {
            dragState.noteVisible.value = false
            return
        }
        if (dragState.refreshing.value) return
        scope.launch {
            dragState.refreshing.value = true
            try {
                dragState.state.value = runCatching { refresh() }.getOrElse { it.message }
            } finally {
                dragState.refreshing.value = false
            }
        }
    }

    fun dismiss() {
        settle()
        onDismiss()
    }

    fun settle() {
        scrollModel.offset.set(0f)
    }
}
