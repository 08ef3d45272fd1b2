/*
 * Suspend helpers that run a FlowWorker's produce step, collect its state updates once startup
 * finishes, or return its result.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.buffer

private suspend fun runCollect(flow: FlowWorker) {
    flow.produce()
}

private suspend fun runAfterJoin(flow: FlowWorker) {
    (flow.startup.job as Job).join()

    // A buffer size of -1 is Channel.CONFLATED, so a slow collector sees only the latest update.
    flow.state().updates.buffer(-1).collect(WorkerCollector(2, flow))
}

private suspend fun runResult(flow: FlowWorker): Any? {
    if (flow.status.current() is FailureResult2) return flow.status.current()

    try {
        flow.prepare()
    } catch (e: Throwable) {
        // An exception from prepare is returned as a Failure value instead of propagating.
        return Failure(e, -1)
    }
    return flow.load(false)
}
