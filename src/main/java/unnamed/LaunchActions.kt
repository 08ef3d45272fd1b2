package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 5: the date rail's pick (a day key) scrolls the list to that day's header.
 * Kind 6: the sticker panel's pick (a sticker name) closes the panel and sends the sticker.
 */
class LaunchActions(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 5) {
            val items = first as List<*>
            val listState = third as PanelController
            val index = items.indexOfFirst { it is DateHeaderItem && it.dayKey == value }
            if (index >= 0) {
                (second as CoroutineScope).launch { listState.saveScrollPosition(index) }
            }
        } else {
            val scope = first as CoroutineScope
            (third as MutableState<Boolean>).value = false
            scope.launch { sendContentCoroutine(0, second as String, value as String, scope) }
        }
    }
}
