// Stands in for Compose foundation's ContentInViewNode (a scrollable's bring-into-view part) as its launchAnimation block uses it: its request queue, animation state and scroll block.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/** G: the waiting requests; J: the animation is running; H: the focused child is tracked; C: the scroll mutex. */
abstract class ContentInViewNode {
    @JvmField val G = BringIntoViewRequests()
    @JvmField var J = false
    @JvmField var H = false
    @JvmField val C = MutatorMutex()

    /** Scrolls the requested bounds into view frame by frame, while job is active. */
    abstract suspend fun scrollRequestsIntoView(animationState: UpdatableAnimationState, spec: BringIntoViewSpec, timeout: Long, job: Job)
}

/** BringIntoViewRequestPriorityQueue: the callers waiting until their bounds are in view. */
class BringIntoViewRequests {
    @JvmField val requests = mutableListOf<CancellableContinuation<Unit>>()

    /** cancelAndRemoveAll(cause) */
    fun a(cause: Throwable?) {
        val all = requests.toList()
        requests.clear()
        all.forEach { it.cancel(cause) }
    }

    /** resumeAndRemoveAll() */
    fun b() {
        val all = requests.toList()
        requests.clear()
        all.forEach { it.resume(Unit) }
    }
}

/** The scroll delta still to animate away. */
class UpdatableAnimationState

/** launchAnimation's block run under the scroll mutex. */
class GuardedTask(
    private val animationState: UpdatableAnimationState,
    private val node: ContentInViewNode,
    private val spec: BringIntoViewSpec,
    private val timeout: Long,
    private val job: Job,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        node.scrollRequestsIntoView(animationState, spec, timeout, job)
    }
}
