/*
 * Wraps an action function in a modifier element whose nodes are ActionNodes holding that same
 * action.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class ActionElement(val action: Function1<*, *>) : ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = ActionNode()
        node.action = action
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionElement) return false
        // Equality is by identity of the action, so a new lambda instance with the same body
        // counts as a different element.
        return action === other.action
    }

    override fun update(node: ModifierNode) {
        (node as ActionNode).action = action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
