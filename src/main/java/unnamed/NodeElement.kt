/*
 * Modifier element that builds a CallbackNode for a ScrollConnection. On update, it hands the
 * existing node the new callback and a fresh NodeRegistration.
 */
package unnamed

internal class NodeElement(val callback: ScrollConnection) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode = CallbackNode(callback, null)

    override fun equals(other: Any?): Boolean {
        return other is NodeElement && other.callback == callback
    }

    /**
     * A new registration replaces the old one on every update. It is filled in only when the node
     * is attached, so a detached node is left holding an empty one.
     */
    override fun update(eg: ModifierNode) {
        val line = eg as CallbackNode
        line.callback = callback
        val coordinates = line.registration

        // Detach the previous registration if it still belongs to this node
        if (coordinates.owner === line) {
            coordinates.owner = null
            coordinates.value = null
            coordinates.action = Shared.empty
        }

        val registration = NodeRegistration(16)
        line.registration = registration
        if (line.isAttached) {
            registration.owner = line
            registration.parent = null
            line.cachedValue = null
            registration.action = NodeAction(1, line)
            registration.value = line.currentValue()
        }
    }

    /**
     * equals and hashCode both depend only on callback, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        return callback.hashCode() * 31
    }
}
