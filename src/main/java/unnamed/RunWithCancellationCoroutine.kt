package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun runWithCancellationCoroutine(
    parentState: TaskOwner,
    parentJob: LockState,
    body: ActionSpec,
    timeout: Long
) {
    val completion = parentState.G
    val job = ContextJobs.jobOf(coroutineContext)
    var err: CancellationException? = null
    try {
        parentState.J = true
        parentState.C.mutate(MutationPriority.Default, GuardedTask(parentJob, parentState, body, timeout, job, null))
        completion.b()
    } catch (e: CancellationException) {
        // The cancellation is recorded for completion.a and then rethrown unchanged.
        err = e
        throw e
    } finally {
        // These resets always run; err stays null when the mutation finishes normally.
        parentState.J = false
        completion.a(err)
        parentState.H = false
    }
}
