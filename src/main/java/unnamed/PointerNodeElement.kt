/*
 * Compose modifier element that links a PointerNode to an optional PointerSource. On update it
 * detaches the node from the old source's handler, attaches it to the new one, and then stores the
 * new source. Elements compare equal by source.
 */
package unnamed

internal class PointerNodeElement(
    val source: PointerSource?
) : ModifierNodeElement<PointerNode>() {
    // 创建 Modifier.Node
    override fun create(): PointerNode {
        // create only stores the source. Attaching to the handler happens in update.
        val node = PointerNode()
        node.source = source
        return node
    }

    // 参数变化时更新
    override fun update(node: PointerNode) {
        // 从旧的 source 中移除
        node.source?.handler?.detach(node)

        // 注册到新的 source
        source?.also { pointerSource ->
            pointerSource.handler.attach(node)
        }

        node.source = source
    }

    // 参数比较：相同 source 才是同一节点
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerNodeElement) return false
        return source == other.source
    }

    override fun hashCode(): Int = source?.hashCode() ?: 0
}
