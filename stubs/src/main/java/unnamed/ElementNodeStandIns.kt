// Stands in for the Compose modifier nodes that the library's ModifierNodeElements create and update (plain data), the values they hold, and the node invalidations they call (nothing is laid out or drawn here).
package unnamed

/** The layer-block node of graphicsLayer { } (BlockGraphicsLayerModifier). */
class ShapeNode(@JvmField var shape: TaggedFunction) : ModifierNode()

/** foundation-layout's IntrinsicSize. */
enum class IntrinsicSize { Min, Max }

/** The node of Modifier.width(IntrinsicSize.Max). */
class IntrinsicMaxNode(@JvmField var intrinsicSize: IntrinsicSize, @JvmField var enforceIncoming: Boolean) : ModifierNode()

/** The node of Modifier.offset(x, y) in dp. */
class OffsetNode : ModifierNode() {
    @JvmField var x = 0f
    @JvmField var y = 0f
}

/** ui-unit's IntOffset: x in the high and y in the low 32 bits (a plain class, so Java code can box one). */
data class IntOffset(@JvmField val packedValue: Long) {
    companion object {
        /** IntOffset's plus on packed values: x and y added apart. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}

/** The node of Modifier.offset { } in px. */
class OffsetPxNode(@JvmField var offset: Density.() -> IntOffset, @JvmField var rtlAware: Boolean) : ModifierNode()

/** The node of Modifier.layoutId (LayoutIdModifier). */
class LayoutIdNode : ModifierNode() {
    @JvmField var layoutId: Any? = null
}

/** A node that hands its value to its target callback. */
class TargetNode : ModifierNode() {
    lateinit var target: Function1<*, *>
}

/** A node that calls its action. */
class ActionNode : ModifierNode() {
    lateinit var action: kotlin.jvm.functions.Function1<*, *>
}

/** The focus owner, whose root focus target the owner's modifier puts in the chain. */
class FocusedMemberOwner {
    @JvmField val member = FocusedMember()
}

/** The node of BoxScope.align/matchParentSize (BoxChildDataNode): the child's alignment and whether it matches the parent's size. */
class BoundsNode : ModifierNode() {
    lateinit var enabled: Alignment
    @JvmField var inverted = false
}

/** A requester that nodes register with while they hold it (as FocusRequester and BringIntoViewRequester do). */
class PointerSource {
    @JvmField val handler = PointerHandler()
}

/** The nodes registered with a PointerSource. */
class PointerHandler {
    @JvmField val nodes = mutableListOf<PointerNode>()

    fun attach(node: PointerNode) {
        nodes.add(node)
    }

    fun detach(node: PointerNode) {
        nodes.remove(node)
    }
}

/** A node registered with its PointerSource while it holds one. */
class PointerNode : ModifierNode() {
    @JvmField var source: PointerSource? = null
}

/** What a WeightedNode holds beside its weight; only compared by identity. */
interface QuantityHolder

/** A node holding a weight and the QuantityHolder it goes with. */
class WeightedNode : ModifierNode() {
    @JvmField var weight_ = 0f
    lateinit var OutlineCache: QuantityHolder
}

/** The node of graphicsLayer with a layer block, whose block the layout coordinator below it takes. */
class CommentNode(@JvmField var source: () -> Boolean) : ModifierNode()

/** A layout node's coordinator as a layer block sees it: the coordinator it wraps and the block its layer runs. */
class NodeCoordinator {
    @JvmField var wrapped: NodeCoordinator? = null
    @JvmField var layerBlock: (() -> Boolean)? = null

    /** updateLayerBlock: the layer takes the new block (and would redraw with it). */
    fun updateSource(block: () -> Boolean, forceUpdateLayerParameters: Boolean) {
        layerBlock = block
    }

    // The parent data its modifiers hand the layout node's parent.
    var parentData: Any? = null
    // Its lookahead pass, on a coordinator in a lookahead scope.
    var lookaheadDelegate: LookaheadNode? = null
}

/** The coordinator of an attached node; the kind is not looked at here. */
fun ModifierNode.requireCoordinator(kind: Int): NodeCoordinator =
    coordinator ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

/** The node of Modifier.background: colour or brush, alpha and shape. */
class BackgroundNode(@JvmField var color: Long, @JvmField var brush: Painter?, @JvmField var alpha: Float, @JvmField var shape: RoundedShape) : ModifierNode()

/** The draggable's CanDrag lambda ({ true }: every pointer may start a drag). */
class ModifierParams(@JvmField val kind: Int, @JvmField val flag: Byte) : Function1<Any?, Boolean> {
    override fun invoke(change: Any?): Boolean = true
}

/** The node of Modifier.draggable (DraggableNode): its state, onDragStarted/onDragStopped and the gesture settings. */
class AlignedNode(
    @JvmField var canDrag: Function1<Any?, Boolean>,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: InteractionTracker?,
    @JvmField var orientation: Orientation,
) : ModifierNode() {
    lateinit var horizontalSpec: DragModifiers.DragState
    lateinit var verticalSpec: Function3<*, *, *, *>
    lateinit var paddingSpec: Function3<*, *, *, *>

    /** DragGestureNode.update; no pointer input runs here, so there is no handler to reset. */
    fun update(canDrag: Function1<Any?, Boolean>, enabled: Boolean, interactionSource: InteractionTracker?, orientation: Orientation, resetPointerInput: Boolean) {
        this.canDrag = canDrag
        this.enabled = enabled
        this.interactionSource = interactionSource
        this.orientation = orientation
    }
}

/** The node of Modifier.combinedClickable (CombinedClickableNode): the click and long-click callbacks and the common clickable settings. */
class NodeBase2(
    @JvmField var onClick: () -> Unit,
    @JvmField var secondaryAction: (() -> Unit)?,
    @JvmField var interactionSource: InteractionTracker?,
) : ModifierNode() {
    @JvmField var configured = false
    @JvmField var indication: Any? = null
    @JvmField var focusable = false
    @JvmField var enabled = true
    @JvmField var role: Any? = null

    /** updateCommon: the settings every clickable node shares. */
    fun updateCommon(interactionSource: InteractionTracker?, indication: Any?, focusable: Boolean, enabled: Boolean, role: Any?, onClick: () -> Unit) {
        this.interactionSource = interactionSource
        this.indication = indication
        this.focusable = focusable
        this.enabled = enabled
        this.role = role
        this.onClick = onClick
    }

    /** disposeInteractions: no press or hover is ever emitted here, so there is none to end. */
    fun resetPointerInput() {
    }

    /** No pointer input runs here, so there is no press to set or clear. */
    fun applyPressState(pressed: Boolean) {
    }
}

/** invalidateSemantics: the host's node tree is built by the composables, not from semantics nodes, so nothing is redone. */
object SemanticsInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) {
    }
}

/** The node of Modifier.hoverable (HoverableNode) with its interaction source. */
class MutableNode : ModifierNode() {
    lateinit var boundValue: InteractionTracker

    /** tryEmitExit: a hover is never entered here, so there is no exit to emit. */
    fun reset() {
    }
}

/** foundation's IndicationNodeFactory: makes the node that draws an indication for an interaction source. */
interface PainterFactory {
    fun create(interactionSource: InteractionTracker): ModifierNode
}

/** The node of Modifier.indication (IndicationModifierNode): it delegates to the indication's node. */
class PainterNode(@JvmField var painter: ModifierNode) : DelegatingNode()

/** invalidateLayer/invalidateOutline: with no layers here there is nothing to redo. */
fun invalidateShape(node: ModifierNode) {
}

/** invalidateDraw: with no drawing here there is nothing to redo. */
fun invalidateDrawing(node: ModifierNode) {
}
