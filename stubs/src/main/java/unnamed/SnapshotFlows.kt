// Stand-in for the Compose runtime's snapshotFlow: a flow of a block's value, read again when a state it read is written.
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SnapshotFlows {
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
        val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
        val changed = Channel<Unit>(Channel.CONFLATED)
        val observer: (Any) -> Unit = { state -> if (state in reads) changed.trySend(Unit) }
        Composer.writeObservers.add(observer)
        try {
            var last: Any? = changed
            while (true) {
                reads.clear()
                Composer.observedReads.set(reads)
                // Unlike Compose's snapshotFlow, which reads the block in a read-only snapshot and
                // wakes on applies, no snapshot is taken here.
                val value = try {
                    block()
                } finally {
                    Composer.observedReads.remove()
                }
                if (value != last) {
                    last = value
                    emit(value)
                }
                changed.receive()
            }
        } finally {
            Composer.writeObservers.remove(observer)
        }
    }
}
