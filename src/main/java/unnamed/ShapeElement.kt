/*
 * Passes a TaggedFunction shape to a ShapeNode and invalidates the shape on every update; equals
 * compares the shape by identity.
 */
package unnamed

class ShapeElement(
    private val shape: TaggedFunction
) : ModifierNodeElement<ShapeNode>() {
    override fun create() = ShapeNode(shape)

    override fun update(node: ShapeNode) {
        node.shape = shape
        invalidateShape(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeElement) return false

        return this.shape === other.shape
    }

    override fun hashCode(): Int {
        return shape.hashCode()
    }
}
