/*
 * Holds five values for an AnimatedNode: create builds a node from them, and update writes them
 * onto an existing node, then registers updateEffects through NodeObservers.onAttach. equals
 * compares all five fields, with the four function values compared by their own equals. hashCode
 * mixes the same five, counting a null fallback as 0.
 */
package unnamed

private class AnimatedElement(
    private val key: LayerBackdrop,
    private val direction: () -> Any?,
    private val origin: (Any?) -> Any?,
    private val transform: (Any?, Any?) -> Any?,
    private val fallback: ((Any?) -> Any?)?,
) : ModifierNodeElement<AnimatedNode>() {
    override fun create() = AnimatedNode(key, direction, origin, transform, fallback)

    /**
     * All five fields are assigned before the observer block is registered, so updateEffects reads
     * the new values whenever that block runs.
     */
    override fun update(node: AnimatedNode) {
        node.key = key
        node.direction = direction
        node.origin = origin
        node.transform = transform
        node.fallback = fallback
        // Reads are re-observed after the fields change, so updateEffects runs again whenever observed
        // state changes.
        NodeObservers.onAttach(node) { node.updateEffects() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedElement) return false

        if (key != other.key) return false
        if (direction != other.direction) return false
        if (origin != other.origin) return false
        if (transform != other.transform) return false
        if (fallback != other.fallback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + origin.hashCode()
        // 923521 == 31^4
        result = 923521 * result + transform.hashCode()
        result = 31 * result + (fallback?.hashCode() ?: 0)
        return 31 * result
    }
}
