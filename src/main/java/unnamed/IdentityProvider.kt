package unnamed

object IdentityProvider : jg3<IdentityNode>() {
    override fun e(): IdentityNode {
        return IdentityNode()
    }

    /**
     * Equality and hash go by identity, so only this object matches itself.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun f(node: IdentityNode) {}

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
