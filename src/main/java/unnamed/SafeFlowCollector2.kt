package unnamed

import kotlin.coroutines.coroutineContext

/**
 * The constructor sets the mode: flow first gives drop-while (1), action first gives on-start (0).
 */
class SafeFlowCollector2 : FlowAction {

    private val mode: Int
    private val flow: FlowAction
    private val collector: suspend (Any?) -> Any?

    constructor(flow: FlowAction, collector: suspend (Any?) -> Any?) {
        mode = 1
        this.flow = flow
        this.collector = collector
    }

    constructor(collector: suspend (Any?) -> Any?, flow: FlowAction) {
        mode = 0
        this.collector = collector
        this.flow = flow
    }

    override suspend fun collect(collector: ChunkCollector) {
        when (mode) {
            // 업스트림 수집 전에 action 실행
            0 -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    this.collector.invoke(safeCollector)
                } finally {
                    // Released even when the action throws, and before upstream is collected.
                    safeCollector.releaseIntercepted()
                }
                // Upstream values go to the raw collector, not the wrapped one.
                flow.collect(collector)
            }

            // 조건이 처음 거짓이 될 때까지 값을 건너뜀
            else -> {
                // A fresh flag on each collect, so every collection starts dropping again.
                val layeredCollector = Flag()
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
