package unnamed

internal class TargetNodeElement(
    @JvmField val target: Callback,
    ) : Node() {
    override fun create(): BoundsNode = TargetNode().apply { target = this@TargetNodeElement.target }
    override fun update(node: BoundsNode) {
        (node as TargetNode).target = target
    }
    /**
     * The target is compared by identity, so a new callback instance counts as a change.
     */
    override fun hashCode() = target.hashCode()
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TargetNodeElement -> false
        else -> target === other.target
    }

}
