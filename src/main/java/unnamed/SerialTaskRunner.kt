package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialTaskRunner(s: String) {
    val mutex = Mutex()
    val pendingCount = VersionHolder(3)
    val dispatcher = NotificationDispatcher(3, NotificationQueue(2, null, 11))

    fun getCount(): Int? {
        // Throws ClassCastException if the holder's value is anything other than an AtomicInteger.
        val count = (pendingCount.value as AtomicInteger).get()
        return count
    }

    /**
     * Blocks run one at a time, and the mutex is released even when the block throws.
     */
    suspend fun runWithMutex(block: suspend () -> Any?): Any? {
        return mutex.withLock {
            block()
        }
    }

    // Runs the block whether or not the lock was free; only a lock taken here is released.
    suspend fun runWithTryLock(block: suspend (Boolean) -> Any?): Any? {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
