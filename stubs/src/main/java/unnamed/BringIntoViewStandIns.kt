// Stands in for Compose foundation's BringIntoViewResponderNode as the two launches of its bringChildIntoView call it, and for those launched blocks.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface BringIntoViewResponderNode {
    /** responder.bringChildIntoView(localRect): brings the child's bounds into this node's view. */
    suspend fun bringChildIntoView(childCoordinates: Anchor, boundsProvider: Function0<*>)

    /** While attached, the bring-into-view parent brings this node's rect (parentRect) into its own view. */
    suspend fun bringIntoViewInParent(parentRect: Function0<*>)
}

/** Kind 4 runs the responder's part, kind 10 the parent's; bringChildIntoView launches both side by side. */
class BringIntoViewLaunch private constructor(
    private val node: BringIntoViewResponderNode,
    private val childCoordinates: Anchor?,
    private val rect: Function0<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(node: BringIntoViewResponderNode, childCoordinates: Anchor, boundsProvider: Function0<*>, continuation: Continuation<*>?, kind: Int) :
        this(node, childCoordinates, boundsProvider, kind)

    constructor(node: BringIntoViewResponderNode, parentRect: Function0<*>, continuation: Continuation<*>?, kind: Int) :
        this(node, null, parentRect, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            node.bringChildIntoView(childCoordinates!!, rect)
        } else {
            node.bringIntoViewInParent(rect)
        }
    }
}
