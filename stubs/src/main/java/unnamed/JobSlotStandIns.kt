// Stands in for the library internals AppTaskCoroutine kinds 7 and 8 run on: a readiness check, a slot holding the running job, and the task that replaces it.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

fun interface ReadyCheck {
    fun isReady(): Boolean
}

class JobSlot {
    @JvmField val current = AtomicReference<Job?>(null)
}

/** Launched in the slot's place: the job it replaces is cancelled and has finished before it completes. */
class ChainedTask(
    private val previous: Job?,
    slot: JobSlot,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
