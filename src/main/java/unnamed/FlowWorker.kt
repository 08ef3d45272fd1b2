package unnamed

private suspend fun runCollect(flow: FlowWorker) {
    flow.produce()
}

private suspend fun runAfterJoin(flow: FlowWorker) {
    (flow.startup.job as Joinable).join()

    flow.state().updates.withBuffer(-1).collect(WorkerCollector(2, flow))
}

private suspend fun runResult(flow: FlowWorker): Any? {
    // A failed status is returned as is; prepare and load are skipped.
    if (flow.status.current() is FailedStatus) return flow.status.current()

    try {
        flow.prepare()
    } catch (e: Throwable) {
        // Failures in prepare become an ErrorResult with -1 instead of propagating.
        return ErrorResult(e, -1)
    }
    return flow.load(false)
}
