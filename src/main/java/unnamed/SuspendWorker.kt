package unnamed

/**
 * Coroutine body whose caseIndex picks the TargetTask index (0, 1 or 2) run on host.runner. label
 * 0 means not started and 1 means resumed after the task.
 */
class SuspendWorker(
    val host: TaskHost,
    val target: TaskTarget,
    qn: Resumable,
    val caseIndex: Int
) : ContinuationLambda(2, qn), TwoArgFunction {

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the continuation, and p1 is passed to create but never read. Each call runs a
        // fresh copy.
        val worker = create(p2 as Resumable, p1) as SuspendWorker
        return worker.invokeSuspend(NoResult.instance)
    }

    /**
     * Copies keep caseIndex, and any value above 1 becomes 2.
     */
    override fun create(qn: Resumable, o: Any?): Resumable {
        return when (caseIndex) {
            0 -> SuspendWorker(host, target, qn, 0)
            1 -> SuspendWorker(host, target, qn, 1)
            else -> SuspendWorker(host, target, qn, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val res = when (caseIndex) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        // Rethrows a failure carried by the resume result; otherwise the body
                        // completes with no value.
                        ResultChecks.throwOnFailure(result)
                        NoResult.instance
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 0)
                    // label is set before the call so that a resume lands in the finished branch.
                    label = 1
                    TaskRunner.run(sc, taskfun, this)
                    suspended
                }
            }
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        NoResult.instance
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 1)
                    label = 1
                    TaskRunner.run(sc, taskfun, this)
                    suspended
                }
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        NoResult.instance
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 2)
                    label = 1
                    TaskRunner.run(sc, taskfun, this)
                    suspended
                }
            }
        }
        return res
    }
}
