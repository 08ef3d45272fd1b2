package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects [block]'s upstream flow with a collector bound to the running scope. */
fun collectFlowByKind1(block: TransformingFlow, collector: ResultCollector): suspend CoroutineScope.() -> Unit = {
    val previous = ValueHolder()
    block.flow.collect(UpstreamCollector(previous, this, block, collector, 0))
}

/** Runs [block]'s transform for a single [value]. */
fun collectFlowByKind0(block: TransformingFlow, collector: ResultCollector, value: Any?): suspend CoroutineScope.() -> Unit = {
    block.transform(collector, value)
}
