package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** Collects [block]'s upstream flow with a collector bound to the running scope. */
fun collectFlowByKind1(block: TransformingFlow, collector: FlowCollector<Any?>): suspend CoroutineScope.() -> Unit = {
    val previous = Ref.ObjectRef<Job?>()
    block.flow.collect(UpstreamCollector(previous, this, block, collector, 0))
}

/** Runs [block]'s transform for a single [value]. */
fun collectFlowByKind0(block: TransformingFlow, collector: FlowCollector<Any?>, value: Any?): suspend CoroutineScope.() -> Unit = {
    block.transform(collector, value)
}
