/*
 * Describes a bounds node by one LongSize: create builds a BoundsNode2 from it, and update
 * resolves the size against the node's layout direction, stores that style with the local layout
 * resolver, refreshes the min-size state and invalidates the node.
 */
package unnamed

internal class BoundsNodeElement2(
  @JvmField val bounds: LongSize,
): Node() {
  override fun create(): BoundsNode =
    BoundsNode2(bounds)

  override fun update(node: BoundsNode) {
    val boundsNode = node as BoundsNode2
    val direction = TypeUtils.layoutNodeOf(boundsNode).direction
    val resolved = StyleResolver.resolve(bounds, direction)
    boundsNode.setStyle(
      resolved,
      Locals.current(boundsNode, LocalKeys.resolverKey) as LayoutResolver,
    )
    // The node must already hold min size state; without it update throws an illegal-state error.
    val onRemeasuredModifierNodeRequester =
      boundsNode.minSizeState
        ?: throw ErrorFactory.illegalState("Min size state is not set.")
    BoundsWidget.update(onRemeasuredModifierNodeRequester, null, null, resolved, 23)
    TypeUtils.invalidate(boundsNode)
  }

  override fun hashCode() =
    bounds.hashCode()

  /**
   * Equality and hash depend on bounds alone, so two elements with equal bounds compare equal.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other !is BoundsNodeElement2 -> false
    else -> Objects2.equals(bounds, other.bounds)
  }
}
