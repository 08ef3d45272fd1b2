package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Guess: what watchScroll reads from the panel (kind 4); its body is in no file, so it reads nothing (null).
class ScrollProbe(@JvmField val state: PanelController, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

// Guess: what watchScroll does with each read (kind 7); its body is in no file, so it does nothing.
class ItemCollector(
    @JvmField val kind: Int,
    @JvmField val items: List<Any?>,
    @JvmField val onChange: () -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
