/*
 * Loads the current value, then runs each queued action against a DataStoreUpdater that shares a
 * mutex, a finished flag and the latest value. Finally it marks collection finished under the
 * mutex and returns the latest value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class SnapshotCollector(
    private val source: StoreWriter,
    private val pending: ListHolder,
) {
    suspend operator fun invoke(): CompletedResult {
        val gate = Mutex()
        val finished = Ref.BooleanRef()
        val latest = Ref.ObjectRef<Any?>()

        latest.element = source.load(true).value

        val innerer = DataStoreUpdater(gate, finished, latest, source)
        for (i in pending.actions.orEmpty()) {
            i(innerer)
        }
        // Cleared so queued actions cannot run twice.
        pending.actions = null

        gate.lock()

        try {
            finished.element = true
        } finally {
            gate.unlock(null)
        }

        val modified = latest.element
        val awaitResult = source.attempts()
        // A null value reports hash 0.
        return CompletedResult(modified, modified?.hashCode() ?: 0, awaitResult.current())
    }
}
