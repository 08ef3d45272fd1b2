/*
 * Runs TargetTask(target, n) inside host.runner through ContextSwitch.withContext, where n is the
 * variant chosen by caseIndex. invoke copies the worker through create and starts the copy. The
 * copy's label records whether withContext has already been started, so a resume with label 1 only
 * checks the result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendWorker(
    val host: TaskHost,
    val target: TaskTarget,
    qn: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambdaBase(2, qn), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once withContext has been started; any other value leads to the
     * illegal-state branch.
     */
    var label: Int = 0

    /**
     * Each call runs on a fresh copy built by create, so label starts at 0. p1 is handed to
     * create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val worker = create(p2 as Continuation<Any?>?, p1) as SuspendWorker
        return worker.invokeSuspend(Unit)
    }

    /**
     * caseIndex 0 and 1 are kept as they are; any other value, negative ones included, becomes 2.
     */
    override fun create(qn: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> SuspendWorker(host, target, qn, 0)
            1 -> SuspendWorker(host, target, qn, 1)
            else -> SuspendWorker(host, target, qn, 2)
        }
    }

    /**
     * The three branches differ only in the index given to TargetTask. label is set before
     * withContext so that a later resume lands in the label-1 branch. If withContext returns
     * without suspending, Unit is returned at once.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val res = when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    } else {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 0)
                    label = 1
                    if (ContextSwitch.withContext(sc, taskfun, this) === suspended) suspended else Unit
                }
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    } else {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 1)
                    label = 1
                    if (ContextSwitch.withContext(sc, taskfun, this) === suspended) suspended else Unit
                }
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        Unit
                    } else {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sc = host.runner
                    val taskfun = TargetTask(target, 2)
                    label = 1
                    if (ContextSwitch.withContext(sc, taskfun, this) === suspended) suspended else Unit
                }
            }
        }
        return res
    }
}
