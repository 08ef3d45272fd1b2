/*
 * A modifier element that builds NodeBase2 nodes and, on update, pushes its start action, optional
 * end action and interaction source into an existing node.
 */
package unnamed

internal class LayoutNodeElement(
    val startState: () -> Unit,
    val endState: (() -> Unit)?,
    val interactionSource: InteractionTracker?
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode = NodeBase2(startState, endState, interactionSource)

    override fun equals(other: Any?): Boolean {
        // The lambdas are compared by identity, so a new lambda instance makes the element unequal
        // even when its body is the same.
        return this === other || other != null &&
                LayoutNodeElement::class.java == other.javaClass &&
                interactionSource == (other as LayoutNodeElement).interactionSource &&
                startState === other.startState &&
                endState === other.endState
    }

    override fun hashCode(): Int {
        // 961 and 29791 are 31 squared and 31 cubed, the usual multipliers for folding several
        // fields into one hash.
        val base = StringFormatter.hashBoolean(
            StringFormatter.hashBoolean((interactionSource?.hashCode() ?: 0) * 961, 31, false),
            29791,
            true
        )
        val withStart = (startState.hashCode() + base) * 961
        val withEnd = (withStart + (endState?.hashCode() ?: 0)) * 961
        return true.hashCode() + withEnd
    }

    override fun update(node: ModifierNode) {
        val node: NodeBase2 = node as NodeBase2
        node.configured = true
        // This is true only when the end action appears or disappears, as when the old value is
        // null and the new one is not; swapping one non-null action for another keeps it false.
        val isMeasureNeeded: Boolean = (node.secondaryAction == null) != (endState == null)
        if (isMeasureNeeded) {
            node.resetPointerInput()
            SemanticsInvalidator.invalidate(node)
        }
        node.secondaryAction = endState
        val isAnimNeeded: Boolean = isMeasureNeeded || !node.isAttached
        node.updateCommon(interactionSource, null, false, true, null, startState)
        if (isAnimNeeded) {
            node.applyPressState(false)
            node.applyPressState(true)
        }
    }
}
