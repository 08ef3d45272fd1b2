// Stands in for Compose UI's measure protocol as modifier nodes see it: MeasureScope (roundToPx, layout) over IntrinsicMeasureScope, MeasureResult, Measurable (LayoutChild), Placeable (MeasuredChild, its place), LayoutModifierNode (MeasuringNode), CompositionLocalConsumerModifierNode (LocalConsumerNode, currentValueOf) and a boxed Dp (DpValue); layout stays data: a result keeps its size, lines and placement block.
package unnamed

interface IntrinsicMeasureScope : Density {
    fun getLayoutDirection(): LayoutDirection
}

interface MeasureScope : IntrinsicMeasureScope {
    fun roundToPx(dp: Float): Int = Math.round(toPx(dp))

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Unit>): MeasureResult =
        MeasureResult(width, height, alignmentLines, placementBlock)
}

class MeasureResult(val width: Int, val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placementBlock: Function1<Any?, Unit>)

interface LayoutChild {
    fun measure(constraints: Long): MeasuredChild
}

open class MeasuredChild(@JvmField val width: Int, @JvmField val height: Int) {
    // Where the parent placed it, relative to the parent.
    @JvmField var x = 0
    @JvmField var y = 0

    fun place(x: Int, y: Int) {
        this.x = x
        this.y = y
    }
}

interface MeasuringNode {
    fun measure(scope: MeasureScope, child: LayoutChild, constraints: Long): MeasureResult
}

interface LocalConsumerNode {
    companion object {
        /** currentValueOf: a node here hangs in no composition, so it reads what nothing provides, the local's default. */
        @JvmStatic
        fun currentValueOf(node: LocalConsumerNode, local: CompositionLocal): Any? = local.defaultValue()
    }
}

class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)
    }
}
