/*
 * Wraps an upstream flow and picks one of two behaviours by mode. In mode 0 the transform runs
 * once after upstream collection ends. On normal completion it gets a SafeCollector and a null
 * error; on failure it gets a ThrowingCollector and the error, which is then rethrown. Any other
 * mode sends values through an AbortingCollector driven by the transform, and treats that
 * collector's own abort as normal completion.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(
    val upstream: Flow<T>,
    val transform: Function<*>,
    val mode: Int
) : Flow<T> {

    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onCompletion = transform as suspend (FlowCollector<T>, Throwable?) -> Unit
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    invokeSafely(ThrowingCollector(e), onCompletion, e)
                    throw e
                }
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    onCompletion(safeCollector, null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flow = upstream as Flow<T>
                val abortingCollector = AbortingCollector(2, transform as suspend (Any?) -> Boolean, collector)
                try {
                    flow.collect(abortingCollector)
                } catch (e: AbortFlowException) {
                    // An abort carrying another collector's token is rethrown; only this
                    // collector's own abort ends collection quietly.
                    if (e.token !== abortingCollector) {
                        throw e
                    }
                    coroutineContext.ensureActive()
                }
            }
        }
    }
}
