/*
 * Gets a painter from factory for key and keeps the node's renderer attachment in step with it.
 */
package unnamed

private class PainterElement(
    private val key: InteractionTracker,
    private val factory: PainterFactory,
) : ModifierNodeElement<PainterNode>() {
    override fun create(): PainterNode {
        val painter = factory.create(key)
        return PainterNode(painter).also { it.attachRenderer(painter) }
    }

    override fun update(node: PainterNode) {
        // Every update builds a fresh painter; the old one is detached before it is replaced, and
        // the new one is attached after it is stored.
        val newer = factory.create(key)
        node.detachRenderer(node.painter)
        node.painter = newer
        node.attachRenderer(newer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        return key == other.key && factory == other.factory
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }
}
