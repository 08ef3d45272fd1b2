/*
 * Stateless element that always configures an IntrinsicMaxNode with IntrinsicSize.Max and
 * enforceIncoming true; any two instances are equal and share one constant hash.
 */
package unnamed

private class IntrinsicMaxElement : ModifierNodeElement<IntrinsicMaxNode>() {
    override fun create(): IntrinsicMaxNode = IntrinsicMaxNode(IntrinsicSize.Max, true)

    override fun update(node: IntrinsicMaxNode) {
        node.intrinsicSize = IntrinsicSize.Max
        node.enforceIncoming = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is IntrinsicMaxElement
    }

    override fun hashCode(): Int {
        var result = IntrinsicSize.Max.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
