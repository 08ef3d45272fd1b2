package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 3 (ResetFeedJob's): the feed grid's first visible item. Kind 8, the chat input's send: clears the input
 * and sends its text to the chat in the scope. Kind 4, ChatUiLambda case 0's feed entry: the sheet closes, the screen
 * under it comes back and the feed is refreshed.
 */
class FeedLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    constructor(host: FeedRepository, kind: Int) : this(host, null, null, kind)

    override fun invoke(): Any? {
        if (kind == 3) return (first as FeedRepository).sourceFlow.firstVisibleItemIndex.value as Int
        if (kind == 4) {
            val sheet = first as PullSheetState
            sheet.dismiss()
            (third as Navigator).back()
            sheet.scope.launch { (second as FeedRepository).refreshCurrent() }
            return Unit
        }
        val input = first as MutableState<InputValue>
        val scope = second as CoroutineScope
        val text = input.value.text.text
        input.value = InputValue("", 0L, 6)
        scope.launch { sendContentCoroutine(1, third as String, text, scope) }
        return Unit
    }
}
