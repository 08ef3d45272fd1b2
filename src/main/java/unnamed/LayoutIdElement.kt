/*
 * Modifier element that carries one layoutId string into a LayoutIdNode, setting it when the node
 * is created and again on each update.
 */
package unnamed

internal class LayoutIdElement(val layoutId: String) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode {
        val node = LayoutIdNode()
        node.layoutId = layoutId
        return node
    }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    /**
     * Equality and hash depend only on layoutId, so elements with equal ids are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
