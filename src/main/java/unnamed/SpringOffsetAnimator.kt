package unnamed

class SpringOffsetAnimator(
    val owner: ScrollLogic,
    val anchor: Holder,
    val velocity: VelocitySample
) {

    suspend operator fun invoke(
        receiver: ScrollReceiver
    ) {
        val logic = owner
        val rv = OffsetScope(logic, receiver)
        val c = logic.flingBehavior
        val s = anchor
        val t = s.value
        val d = logic.orientation
        // Only the velocity component on the orientation axis is flung. It goes through
        // reverseValue before the fling and back through it afterwards.
        val e = logic.reverseValue(
            if (d == Axis.Horizontal) velocity.x else velocity.y
        )

        val remaining = c.fling(rv, e)

        val consumed = logic.reverseValue(remaining)
        // Only the axis component is replaced. The other comes from the value read before the
        // fling.
        s.value = if (logic.orientation == Axis.Horizontal) {
            t.copy(x = consumed)
        } else {
            t.copy(y = consumed)
        }
    }
}
