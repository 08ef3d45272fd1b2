package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlowCollector<T>(
    val upstream: FlowAction<T>,
    val transform: FlowCallback,
    val mode: Int
) : FlowAction<T> {

    override suspend fun collect(
        collector: ChunkCollector<T>
    ) {
        // Mode 0 treats transform as a completion callback. Any other mode treats it as an
        // EmitHandler that can abort collection.
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onCompletion = transform as suspend (ChunkCollector<T>, Throwable?) -> Unit
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    // The callback sees the upstream error before the original exception is
                    // rethrown.
                    invokeCompletion(FailingCollector(e), onCompletion, e)
                    throw e
                }
                val safeCollector = AuthStateHolder(collector, coroutineContext)
                try {
                    onCompletion(safeCollector, null)
                } finally {
                    // The wrapper is released even when the callback throws.
                    safeCollector.release()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flow = upstream as AbortableFlow<T>
                val abortingCollector = AbortingCollector(2, transform as EmitHandler, collector)
                try {
                    flow.collect(abortingCollector)
                } catch (e: FlowAbortedException) {
                    // Only an abort raised by this collector is swallowed. Aborts from other
                    // collectors propagate.
                    if (e.owner !== abortingCollector) {
                        throw e
                    }
                    checkActive(coroutineContext)
                }
            }
        }
    }
}
