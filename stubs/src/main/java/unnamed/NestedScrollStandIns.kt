// Stands in for Compose UI's NestedScrollNode (CallbackNode) and NestedScrollDispatcher (NodeRegistration) as NestedScrollElement (NodeElement) makes and updates them: the connection and the dispatcher's links as data; no scroll is dispatched here.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** NestedScrollNode: its connection, its resolved dispatcher and the last parent node it found. */
class CallbackNode(@JvmField var callback: ScrollConnection, dispatcher: NodeRegistration?) : ModifierNode() {
    @JvmField var registration: NodeRegistration = dispatcher ?: NodeRegistration(16)
    // lastKnownParentNode
    @JvmField var cachedValue: CallbackNode? = null
    private var scope: CoroutineScope? = null

    /** Modifier.Node.coroutineScope: made on first use, on the main thread as the owner's context is. */
    fun currentValue(): CoroutineScope = scope ?: CoroutineScope(Dispatchers.Main.immediate + Job()).also { scope = it }
}

/** NestedScrollDispatcher: the node it dispatches through (owner), that node's last parent, its scope (value) and the lambda giving the nested scroll scope (action). */
class NodeRegistration(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField var owner: CallbackNode? = null
    @JvmField var parent: CallbackNode? = null
    @JvmField var value: CoroutineScope? = null
    @JvmField var action: () -> CoroutineScope? = { value }
}

/** NestedScrollNode's { nestedCoroutineScope } (kind 1): with no parent nodes walked here, the dispatcher's scope. */
class NodeAction(@JvmField val kind: Int, @JvmField val node: CallbackNode) : () -> CoroutineScope? {
    override fun invoke(): CoroutineScope? = node.registration.value
}

object Shared {
    /** The scope lambda of a dispatcher that no node holds: there is no scope. */
    @JvmField val empty: () -> CoroutineScope? = { null }
}
