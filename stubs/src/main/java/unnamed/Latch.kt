// Stands in for the Compose runtime's Latch, which PausableMonotonicFrameClock waits on while paused (open at first).
package unnamed

import kotlin.coroutines.Continuation

class Latch {
    @JvmField val lock = Any()
    @JvmField var isOpen = true
    @JvmField val awaiters = mutableListOf<Continuation<Unit>>()
}
