// Stands in for Compose UI's modifier node chain as compiled code walks it: Modifier.Node (kind bits, chain link, attached, lifecycle), DelegatingNode (delegate, undelegate), NodeChain (with its outer coordinator), LayoutNode (nodes, parent, depth, placeOrder, layout direction, owner, lookahead root, layout delegate, remeasure requests), MutableVector and its pop, and the semantics node and configuration (with its role setter).
package unnamed

open class ModifierNode {
    // Set while the node is attached to a layout node.
    @JvmField var layoutNode: LayoutNode? = null
    // The coordinator laying out this node while it is attached.
    @JvmField var coordinator: NodeCoordinator? = null
    @JvmField var kindSet = 0
    // The kinds of this node and of every node after it in the chain.
    @JvmField var aggregateKindSet = 0
    @JvmField var child: ModifierNode? = null
    // Set while the node is attached; compiled Java reads it as a field.
    @JvmField var isAttached = false

    // The node itself (DelegatableNode.node).
    val node: ModifierNode
        get() = this

    // Modifier.Node's lifecycle under the names compiled nodes override: shouldAutoInvalidate, onAttach, onDetach, onLayoutDirectionChange.
    open fun isTransparent(): Boolean = true

    open fun attachNode() {
    }

    open fun detachNode() {
    }

    open fun refresh() {
    }
}

open class DelegatingNode : ModifierNode() {
    // The first delegate; the others follow through child.
    @JvmField var delegate: ModifierNode? = null

    /** delegate: the node joins this node's delegates, attached when this node is. */
    fun attachRenderer(node: ModifierNode): ModifierNode {
        node.child = delegate
        delegate = node
        if (isAttached && !node.isAttached) {
            node.isAttached = true
            node.attachNode()
        }
        return node
    }

    /** undelegate: the node leaves the delegates and is detached. */
    fun detachRenderer(node: ModifierNode) {
        if (delegate === node) {
            delegate = node.child
        } else {
            var previous = delegate
            while (previous != null && previous.child !== node) previous = previous.child
            previous?.child = node.child
        }
        node.child = null
        if (node.isAttached) {
            node.detachNode()
            node.isAttached = false
        }
    }
}

class NodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode) {
    @JvmField var outerCoordinator = NodeCoordinator()
}

class LayoutNode(@JvmField val nodes: NodeChain) {
    var parent: LayoutNode? = null
    // Steps from the root; the root is 0.
    var depth = 0
    // The order this node was placed in among its parent's children.
    var placeOrder = 0
    // Set while the node is kept for reuse; nothing may be applied to it then.
    @JvmField var isDeactivated = false
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density: Density = ScreenDensity(1f, 1f)
    // Set while the node is attached to an owner.
    @JvmField var owner: OwnerView? = null
    // The root of the lookahead scope the node is in, if any.
    @JvmField var lookaheadRoot: LayoutNode? = null
    @JvmField val layoutDelegate = LayoutNodeDelegate(this)

    /** Nothing is measured or placed here, so a relayout has nothing to redo. */
    fun requestRelayout(forceRequest: Boolean) {
    }

    companion object {
        /** requestRemeasure with its defaults (mask): with no owner to schedule a pass, the node is only marked. */
        @JvmStatic
        fun requestRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.setMeasurePending(true)
        }

        /** requestLookaheadRemeasure with its defaults (mask), marked the same way. */
        @JvmStatic
        fun requestLookaheadRemeasure(node: LayoutNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.setLookaheadMeasurePending(true)
        }
    }
}

class NodeVector(@JvmField var content: Array<Any?>) {
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }
}

object NodeUtils {
    /** The last node pushed, taken off the vector; null when the vector is empty or was never made. */
    @JvmStatic
    fun pop(vector: NodeVector?): ModifierNode? {
        if (vector == null || vector.size == 0) return null
        val node = vector.content[--vector.size] as ModifierNode?
        vector.content[vector.size] = null
        return node
    }
}

interface SemanticsReceiver

class SemanticsConfig : SemanticsReceiver {
    // Role as its int value (0 Button, 1 Checkbox, ...); -1 when none is set.
    @JvmField var role = -1
    @JvmField var isMergingSemantics = false
    @JvmField var isClearingSemantics = false
    @JvmField var disabled = false
    @JvmField var contentDescription: String? = null
    // The dismiss action (a sheet's); null when none is set.
    @JvmField var dismiss: Function0<Any?>? = null
}

abstract class SemanticsNodeModifier : ModifierNode() {
    abstract fun clearsDescendants(): Boolean
    abstract fun mergesDescendants(): Boolean
    abstract fun applyTo(receiver: SemanticsReceiver)
}

object SemanticsProperties {
    /** The role setter of a semantics block (role = Role(value)). */
    @JvmStatic
    fun setRole(receiver: SemanticsConfig, role: Int) {
        receiver.role = role
    }
}
