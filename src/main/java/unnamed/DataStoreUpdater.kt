/*
 * Applies a transform to a shared value while holding the mutex, and throws once the shared flag
 * is set. It writes the result through the writer and stores it in the holder only when it differs
 * from the current value.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    private val store: Mutex,
    private val state: Ref.BooleanRef,
    private val holder: Ref.ObjectRef<Any?>,
    private val flow: StoreWriter
) {
    suspend fun updateData(transform: BackgroundTaskCoroutine): Any? {
        store.lock()
        try {
            if (state.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val updated = transform(holder.element)
            // An equal result skips both the write and the assignment, so an unchanged value is
            // never persisted again.
            if (Intrinsics.areEqual(updated, holder.element)) {
                return holder.element
            } else {
                flow.writeData(updated, false)
                holder.element = updated
                return holder.element
            }
        } finally {
            store.unlock(null)
        }
    }
}
