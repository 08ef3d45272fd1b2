/*
 * Flow wrapper whose behavior depends on which constructor ran. With the lambda first, it runs
 * that action on a SafeCollector and then collects the upstream flow into the downstream
 * collector. With the flow first, it collects upstream through a DropWhileCollector built from the
 * lambda and a fresh boolean flag.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector2 : Flow<Any?> {

    private val mode: Int
    private val flow: Flow<Any?>
    private val collector: suspend (Any?) -> Any?

    constructor(flow: Flow<Any?>, collector: suspend (Any?) -> Any?) {
        mode = 1
        this.flow = flow
        this.collector = collector
    }

    constructor(collector: suspend (Any?) -> Any?, flow: Flow<Any?>) {
        mode = 0
        this.collector = collector
        this.flow = flow
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // 업스트림 수집 전에 action 실행
            0 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    this.collector.invoke(safeCollector)
                } finally {
                    // The release runs in finally, so the SafeCollector is released even when the
                    // action throws. Upstream collection starts only after the action returns
                    // normally.
                    safeCollector.releaseIntercepted()
                }
                flow.collect(collector)
            }

            // 조건이 처음 거짓이 될 때까지 값을 건너뜀
            else -> {
                val layeredCollector = Ref.BooleanRef()
                flow.collect(
                    DropWhileCollector(
                        layeredCollector,
                        collector,
                        this@SafeFlowCollector2.collector
                    )
                )
            }
        }
    }
}
