// Stands in for DataStoreImpl as the compiled DataStore code (FlowWorker.kt) sees it: its run-once init (RunOnce), its in-memory state (InMemoryCache), its coordinator (the VersionCounter stand-in) and its steps, left to a subclass; and the collector that rereads on each update notice.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

/** DataStoreImpl: produce, prepare (readAndInit.awaitComplete) and load (readDataAndUpdateCache) are not rebuilt here. */
abstract class FlowWorker(
    @JvmField val startup: RunOnce,
    @JvmField val status: InMemoryCache,
    private val coordinator: VersionCounter
) {
    fun state(): VersionCounter = coordinator

    abstract suspend fun produce()

    abstract suspend fun prepare()

    abstract suspend fun load(requireLock: Boolean): RenderingResult
}

/** RunOnce: job completes once the init has run. */
class RunOnce {
    @JvmField val job = CompletableDeferred<Unit>()
}

/** DataStoreInMemoryCache: the current state. */
class InMemoryCache(private var state: RenderingResult) {
    fun current(): RenderingResult = state
}

/** The update-notice collector (kind 2): unless the store is final, each notice rereads the data with the lock. */
class WorkerCollector(@JvmField val kind: Int, @JvmField val worker: FlowWorker) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (worker.status.current() !is FailureResult2) {
            worker.load(true)
        }
    }
}
