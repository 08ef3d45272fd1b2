// Stands in for what foundation's TextContextMenuGestureNode (ObservableStateHost) delegates to and implements: GlobalPositionAwareModifierNode (GlobalPositionNode), SuspendingPointerInputModifierNode (InputHandlerNode, as data), its gesture handler (NodeCallback), and EmptyPointerEvent (SnapshotRegistry.globalList); no pointer input runs here.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** GlobalPositionAwareModifierNode: told the node's coordinates after each placement. */
interface GlobalPositionNode {
    fun onGloballyPositioned(coordinates: Anchor)
}

/** SuspendingPointerInputModifierNode: its keys and the handler it would run on pointer input. */
class InputHandlerNode(@JvmField var key1: Any?, @JvmField var key2: Any?, @JvmField var handler: PointerInputEventHandler) : ModifierNode()

/** The context-menu gesture handler of TextContextMenuGestureNode (kind 5); with no pointer input here it is never run. */
class NodeCallback(@JvmField val kind: Int, @JvmField val node: ObservableStateHost) : PointerInputEventHandler {
    override suspend fun invoke(scope: Any) {
    }
}

object SnapshotRegistry {
    /** EmptyPointerEvent, the event a pointer input node holds before any arrives. */
    @JvmField val globalList = PointerEventData(emptyList(), 0)
}
