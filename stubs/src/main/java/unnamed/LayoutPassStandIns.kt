// Stands in for Compose UI's layout pass state around LayoutNodeLayoutDelegate (LayoutNodeDelegate): LayoutNode.LayoutState, the measure and lookahead pass delegates (MeasurePass, LookaheadPass) as flags and parent data, a coordinator's LookaheadDelegate (LookaheadNode), the Owner (OwnerView) with its snapshot observer (SnapshotObserver, over the ReadObserver stand-in), requireOwner (NodeOwners) and isLookaheadRoot (LayoutNodes).
package unnamed

enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

class MeasurePass(@JvmField val delegate: LayoutNodeDelegate) {
    @JvmField var placingChildren = false
    @JvmField var remeasureRequested = false
    @JvmField var relayoutRequested = false
    @JvmField var layoutDirty = false
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = true
}

class LookaheadPass(@JvmField val delegate: LayoutNodeDelegate, @JvmField val measureBlock: Function0<Unit>) {
    @JvmField var placingChildren = false
    @JvmField var pendingConstraints = 0L
    @JvmField var parentData: Any? = null
    @JvmField var parentDataDirty = true
}

class LookaheadNode(@JvmField val coordinator: NodeCoordinator)

interface OwnerView {
    fun getSnapshotObserver(): SnapshotObserver
}

class SnapshotObserver(@JvmField val onChanged: Function1<LayoutNode, Unit>) {
    @JvmField val readObserver = ReadObserver()
}

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: LayoutNode): OwnerView =
        node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

object LayoutNodes {
    @JvmStatic
    fun isLookaheadRoot(node: LayoutNode): Boolean = node.lookaheadRoot === node
}
