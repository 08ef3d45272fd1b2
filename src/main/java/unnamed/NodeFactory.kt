/*
 * Modifier element that binds an InteractionTracker to a MutableNode.
 */
package unnamed

private class NodeFactory(
    private val value: InteractionTracker,
) : ModifierNodeElement<ModifierNode>() {
    override fun create() = MutableNode().apply {
        boundValue = value
    }

    override fun update(node: ModifierNode) {
        node as MutableNode

        // The node is reset only when the tracker actually changes, so an equal value keeps the
        // existing node state.
        if (node.boundValue != value) {
            node.reset()
            node.boundValue = value
        }
    }

    override fun equals(other: Any?) = this === other || (other is NodeFactory && other.value == value)

    override fun hashCode() = value.hashCode() * 31
}
