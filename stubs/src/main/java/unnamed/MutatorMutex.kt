// Stands in for Compose's MutatorMutex (with Mutator and MutatePriority) as its inlined mutate bodies and its callers use it.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

enum class MutatePriority { Default, UserInput, PreventUserInput }

class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job) {
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()

    /** Installs the mutator, cancelling the running one, unless that one has a higher priority. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val oldMutator = currentMutator.get()
            if (oldMutator != null && !mutator.canInterrupt(oldMutator)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(oldMutator, mutator)) {
                oldMutator?.cancel()
                return
            }
        }
    }

    /** Runs block once the running mutation of no higher priority is cancelled and has ended. */
    suspend fun <R> mutate(priority: MutatePriority, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext.job)
        tryMutateOrCancel(mutator)
        mutex.withLock {
            try {
                block()
            } finally {
                currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
