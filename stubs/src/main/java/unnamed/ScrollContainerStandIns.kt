// Stands in for Compose foundation's scroll container pieces that ModifierLayoutNode (ScrollingContainerNode) holds and delegates to: ScrollableState, FlingBehavior (ScrollFlingBehavior: FlingBehavior.kt is the mouse-wheel logic), OverscrollEffect and OverscrollFactory, ScrollableNode (its settings as data), observeReads, and the lambda that reads LocalOverscrollFactory.
package unnamed

interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float

    fun canScrollForward(): Boolean

    fun canScrollBackward(): Boolean
}

interface ScrollFlingBehavior {
    /** performFling: flings the scope with the velocity; returns the velocity left. */
    suspend fun fling(scope: ScrollScope, initialVelocity: Float): Float
}

// node: the node the container delegates to while the effect is in use.
abstract class OverscrollEffect(@JvmField val node: ModifierNode)

interface OverscrollFactory {
    fun createOverscrollEffect(): OverscrollEffect
}

/** The scrollable node; nothing scrolls here, so it keeps the container's settings as data. */
class ScrollableNode(
    @JvmField var overscrollEffect: OverscrollEffect?,
    @JvmField var state: ScrollableState,
    @JvmField var flingBehavior: ScrollFlingBehavior?,
    @JvmField var interactionSource: InteractionTracker?,
    @JvmField var orientation: Orientation,
    @JvmField var bringIntoViewSpec: BringIntoViewSpec,
    @JvmField var enabled: Boolean,
    @JvmField var reverseDirection: Boolean,
) : ModifierNode() {
    fun update(
        overscrollEffect: OverscrollEffect?,
        state: ScrollableState,
        flingBehavior: ScrollFlingBehavior?,
        interactionSource: InteractionTracker?,
        orientation: Orientation,
        bringIntoViewSpec: BringIntoViewSpec,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        this.overscrollEffect = overscrollEffect
        this.state = state
        this.flingBehavior = flingBehavior
        this.interactionSource = interactionSource
        this.orientation = orientation
        this.bringIntoViewSpec = bringIntoViewSpec
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}

object NodeObservers {
    /** observeReads: runs the block; no snapshot reads are tracked here, so it is not run again on a change. */
    @JvmStatic
    fun onAttach(node: ModifierNode, block: Function0<Unit>) {
        block.invoke()
    }
}

// The container's observed read: the local overscroll factory and the effect it makes.
class ObserverCallback(private val kind: Int, private val node: ModifierLayoutNode) : Function0<Unit> {
    override fun invoke() {
        node.model = LocalConsumerNode.currentValueOf(node, Locals.overscrollFactory) as OverscrollFactory?
        node.contentSecondary = node.model?.createOverscrollEffect()
    }
}
