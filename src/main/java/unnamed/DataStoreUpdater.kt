package unnamed

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    private val store: Mutex,
    private val state: Flag,
    private val holder: Holder,
    private val flow: StoreWriter
) {
    /**
     * Calls are serialized by the mutex; after initialization is complete, every call throws.
     */
    suspend fun updateData(transform: BackgroundTaskCoroutine): Any? {
        store.lock()
        try {
            if (state.initialized) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val updated = transform(holder.value)
            // An equal result skips the write and returns the existing value.
            if (ComparisonUtils.areEqual(updated, holder.value)) {
                return holder.value
            } else {
                // Written before the holder is updated, so a failed write leaves the holder
                // unchanged.
                flow.writeData(updated, false)
                holder.value = updated
                return holder.value
            }
        } finally {
            store.unlock(null)
        }
    }
}
