/*
 * Modifier element that creates a BoundsNode and copies its enabled and inverted values into that
 * node, both on create and on each update.
 */
package unnamed

internal class BoundsNodeElement(
    private val enabled: Alignment,
    private val inverted: Boolean
) : ModifierNodeElement<BoundsNode>() {
    override fun create(): BoundsNode {
        val node = BoundsNode()
        node.enabled = enabled
        node.inverted = inverted
        return node
    }

    /**
     * Equality and hash both cover exactly enabled and inverted, so two elements holding the same
     * pair compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val el = other as? BoundsNodeElement ?: return false
        return enabled == el.enabled && inverted == el.inverted
    }

    override fun update(node: BoundsNode) {
        node.enabled = enabled
        node.inverted = inverted
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + inverted.hashCode()
        return result
    }
}
