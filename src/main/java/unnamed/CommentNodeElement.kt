/*
 * Compose modifier element that builds a CommentNode from a Boolean-returning source. On update it
 * stores the new source and, while the node is attached, pushes it to the wrapped coordinator
 * right away.
 */
package unnamed

internal class CommentNodeElement(val source: () -> Boolean) : ModifierNodeElement<CommentNode>() {
    // 创建 Modifier.Node
    override fun create(): CommentNode = CommentNode(source)

    // 参数变化时更新 Modifier.Node
    override fun update(node: CommentNode) {
        node.source = source
        // 已挂载时立即把新的 source 推给内层
        if (node.node.isAttached) {
            node.requireCoordinator(2).wrapped?.updateSource(source, true)
        }
    }

    // 参数比较：相同 → 不更新，不同 → 更新
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentNodeElement) return false
        // Lambdas are compared by identity, so a new lambda instance counts as a change and makes
        // update run.
        return source === other.source  // 用引用比较而非 equals
    }

    override fun hashCode(): Int = source.hashCode()
}
