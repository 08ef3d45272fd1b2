package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Guess: what watchScroll reads from the panel (kind 4); its body is in no file, so it reads nothing (null).
class ScrollProbe(state: PanelController, kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

// Guess: what watchScroll does with each read (kind 7); its body is in no file, so it does nothing.
class ItemCollector(
    kind: Int,
    items: List<Any?>,
    onChange: () -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
