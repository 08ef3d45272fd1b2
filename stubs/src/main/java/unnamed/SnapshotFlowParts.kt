// Stands in for the Compose runtime's snapshotFlow internals as CoroutineTask case 11 (snapshotFlow's body) calls them: the signal channel's making, the reader that records a block's state reads and its observer manager.
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object Channels {
    /** Channel(capacity, onBufferOverflow = DROP_OLDEST) as the compiled default call makes it (mask 6). */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: Any?): Channel<Any?> = Channel(capacity, BufferOverflow.DROP_OLDEST)
}

/** Tells each registered channel when a state one of its reads saw is written. */
class ObserverManager {
    private val reads = HashMap<Channel<Any?>, MutableSet<Any>>()
    private val observer: (Any) -> Unit = { state ->
        synchronized(reads) { reads.filterValues { state in it }.keys.toList() }.forEach { it.trySend(Unit) }
    }

    init {
        Composer.writeObservers.add(observer)
    }

    fun record(channel: Channel<Any?>, states: MutableSet<Any>) {
        synchronized(reads) { reads[channel] = states }
    }

    fun unregister(channel: Channel<Any?>) {
        synchronized(reads) { reads.remove(channel) }
    }

    fun dispose() {
        Composer.writeObservers.remove(observer)
    }
}

typealias ReadObserverManager = ObserverManager

/** Runs a block with its state reads recorded for the channel. */
class SnapshotReader {
    @JvmField var observers: Any? = null

    fun read(channel: Channel<Any?>, block: Function0<*>): Any? {
        val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
        Composer.observedReads.set(reads)
        try {
            return block.invoke()
        } finally {
            Composer.observedReads.remove()
            (observers as ObserverManager?)?.record(channel, reads)
        }
    }
}

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
