/*
 * Describes a fixed x and y offset as a modifier element. create builds a node from those values
 * and update copies them onto an existing node. Equality compares both values through
 * DpValue.areEqual.
 */
package unnamed

private class PointOffsetElement(
    val offsetX: Float,
    val offsetY: Float
) : ModifierNodeElement<OffsetNode>() {

    override fun create(): OffsetNode =
        OffsetNode().apply {
            x = offsetX
            y = offsetY
        }

    override fun equals(other: Any?): Boolean =
        other is PointOffsetElement &&
                DpValue.areEqual(offsetX, other.offsetX) &&
                DpValue.areEqual(offsetY, other.offsetY)

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        return result
    }

    override fun update(node: OffsetNode) {
        node.x = offsetX
        node.y = offsetY
    }
}
