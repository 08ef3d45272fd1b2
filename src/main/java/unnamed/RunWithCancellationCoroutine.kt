/*
 * Runs a GuardedTask through parentState.C.mutate at default priority, with J set to true
 * meanwhile, and then calls completion.b().
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

internal suspend fun runWithCancellationCoroutine(
    parentState: ContentInViewNode,
    parentJob: UpdatableAnimationState,
    body: BringIntoViewSpec,
    timeout: Long
) {
    val completion = parentState.G
    val job = coroutineContext.job
    var err: CancellationException? = null
    try {
        parentState.J = true
        parentState.C.mutate(MutatePriority.Default, GuardedTask(parentJob, parentState, body, timeout, job, null))
        completion.b()
    } catch (e: CancellationException) {
        err = e
        throw e
    } finally {
        parentState.J = false
        completion.a(err)
        parentState.H = false
    }
}
