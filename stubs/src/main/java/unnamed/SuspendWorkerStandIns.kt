// Stands in for the host, target and task SuspendWorker runs (TaskHost's runner is the context the task runs in, TargetTask the compiled suspend block); nothing names their library.
package unnamed

import kotlin.coroutines.CoroutineContext

interface TaskHost {
    val runner: CoroutineContext
}

interface TaskTarget

class TargetTask(target: TaskTarget?, kind: Int) : Function2<Any?, Any?, Any?> {
    /** Its body is in no file: returns Unit. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
