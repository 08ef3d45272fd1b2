/*
 * Wraps a density-scoped offset lambda for an OffsetPxNode, with rtlAware always true.
 */
package unnamed

private class OffsetPxModifier(
    val offset: Density.() -> IntOffset,
) : ModifierNodeElement<OffsetPxNode>() {
    override fun create() = OffsetPxNode(offset, true)

    override fun update(node: OffsetPxNode) {
        // A relayout is requested only when the lambda is a different instance or the node was not
        // rtl-aware; equals likewise compares the lambda by identity.
        if (node.offset !== offset || !node.rtlAware) {
            TypeUtils.layoutNodeOf(node).requestRelayout(false)
        }
        node.offset = offset
        node.rtlAware = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return offset === otherModifier.offset
    }

    override fun hashCode(): Int = 31 * offset.hashCode() + true.hashCode()

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
