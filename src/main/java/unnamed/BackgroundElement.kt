/*
 * Carries a color, an optional brush and a shape for a BackgroundNode, with alpha fixed at 1f in
 * create, update and hashCode.
 */
package unnamed

private class BackgroundElement(
    private val color: Long = ColorValue.Unspecified,
    private val brush: Painter? = null,
    private val shape: RoundedShape
) : ModifierNodeElement<BackgroundNode>() {
    override fun create() = BackgroundNode(color, brush, 1f, shape)

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = 1f
        // Shape invalidation runs only when the shape really changed, but drawing is invalidated
        // on every update, since color or brush may differ.
        if (node.shape != shape) {
            node.shape = shape
            invalidateShape(node)
        }
        invalidateDrawing(node)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BackgroundElement) return false

        return color == other.color &&
            brush == other.brush &&
            shape == other.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + 1f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
