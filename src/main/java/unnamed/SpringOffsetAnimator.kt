package unnamed

import kotlin.jvm.internal.Ref

class SpringOffsetAnimator(
    val owner: ScrollLogic,
    val anchor: Ref.ObjectRef<VelocityValue>,
    val velocity: VelocityValue
) {

    suspend operator fun invoke(
        receiver: ScrollScopeHolder
    ) {
        val logic = owner
        val rv = OffsetScope(logic, receiver)
        val c = logic.flingBehavior
        val s = anchor
        val t = s.element
        val d = logic.orientation
        // Only the velocity component on the orientation axis is flung. It goes through
        // reverseDelta before the fling and back through it afterwards.
        val e = logic.reverseDelta(
            if (d == Orientation.Horizontal) velocity.x else velocity.y
        )

        val remaining = c.fling(rv, e)

        val consumed = logic.reverseDelta(remaining)
        // Only the axis component is replaced. The other comes from the value read before the
        // fling.
        s.element = if (logic.orientation == Orientation.Horizontal) {
            t.copy(x = consumed)
        } else {
            t.copy(y = consumed)
        }
    }
}
