/*
 * Wraps one function as a TargetNode's target: create sets it on a new node, update replaces it on
 * an existing one, and equality compares that function by reference.
 */
package unnamed

internal class TargetNodeElement(
    @JvmField val target: Function1<*, *>,
    ) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode = TargetNode().apply { target = this@TargetNodeElement.target }
    override fun update(node: ModifierNode) {
        (node as TargetNode).target = target
    }
    override fun hashCode() = target.hashCode()
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TargetNodeElement -> false
        else -> target === other.target
    }

}
