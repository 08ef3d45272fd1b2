// Stands in for Material's LocalMinimumInteractiveComponentSize (48 dp unless provided) and the alignment lines the minimum-size node reports its centring offsets under.
package unnamed

object InteractiveSizeLocals {
    @JvmField val minimumSize = CompositionLocal { DpValue(48.0f) }
    @JvmField val horizontalLine = Any()
    @JvmField val verticalLine = Any()
}

// The minimum-size node's placement: the child centred in the enlarged box.
class ChildPlacement(private val width: Int, private val placeable: MeasuredChild, private val height: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        placeable.place(Math.round((width - placeable.width) / 2.0f), Math.round((height - placeable.height) / 2.0f))
    }
}
