/*
 * A single modifier element that creates a fresh IdentityNode, leaves nodes unchanged on update,
 * and equals only itself.
 */
package unnamed

object IdentityProvider : ModifierNodeElement<IdentityNode>() {
    override fun create(): IdentityNode {
        return IdentityNode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: IdentityNode) {}

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
