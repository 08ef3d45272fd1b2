/*
 * Pairs a QuantityHolder with a weight for a WeightedNode. create and update copy both onto the
 * node. Equality needs the same source instance and an equal weight, and the hash is built from
 * both.
 */
package unnamed

internal class WeightedNodeElement(
  @JvmField val source: QuantityHolder,
  @JvmField val weight: Float,
): ModifierNodeElement<ModifierNode>() {
  override fun create(): ModifierNode =
    WeightedNode().apply {
      weight_ = this@WeightedNodeElement.weight
      OutlineCache = this@WeightedNodeElement.source
    }

  override fun update(node: ModifierNode) {
    val weightedNode = node as WeightedNode
    weightedNode.OutlineCache = this.source
    weightedNode.weight_ = this.weight
  }

  override fun hashCode() = 31 * source.hashCode() + weight.hashCode()

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is WeightedNodeElement -> false
    else -> source === other.source && weight == other.weight
  }

}
