// Stands in for Compose UI's measure protocol as modifier nodes and measure policies see it: MeasureScope (roundToPx, layout) over IntrinsicMeasureScope (and IntrinsicsMeasureScope, MeasureScopeWrapper), MeasureResult, Measurable (LayoutChild), Placeable (MeasuredChild, its place), DefaultIntrinsicMeasurable (IntrinsicRequest), Constraints (ConstraintsUtils), LayoutModifierNode (MeasuringNode), CompositionLocalConsumerModifierNode (LocalConsumerNode, currentValueOf) and a boxed Dp (DpValue); layout stays data: a result keeps its size, lines and placement block.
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
        fun currentValueOf(node: ModifierNode, local: CompositionLocal): Any? = local.defaultValue()
    }
}

class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun compare(a: Float, b: Float): Int = a.compareTo(b)

        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}

// IntrinsicsMeasureScope: a measure scope over an intrinsic one, with the caller's layout direction.
class MeasureScopeWrapper(private val scope: IntrinsicMeasureScope, private val layoutDirection: LayoutDirection) : MeasureScope {
    override fun getDensity(): Float = scope.getDensity()

    override fun getFontScale(): Float = scope.getFontScale()

    override fun getLayoutDirection(): LayoutDirection = layoutDirection
}

enum class IntrinsicMinMax { Min, Max }

enum class IntrinsicDimension { Width, Height }

// DefaultIntrinsicMeasurable: which intrinsic of the child a measure pass stands for.
class IntrinsicRequest(@JvmField val measurable: LayoutChild, @JvmField val minMax: IntrinsicMinMax, @JvmField val dimension: IntrinsicDimension, kind: Int)

// Constraints: min width, max width, min height and max height in 16 bits each (in that order from the high end), 0xFFFF for Infinity.
object ConstraintsUtils {
    const val Infinity = Int.MAX_VALUE

    /** Constraints(...) with Kotlin's default mask: bit 1 minWidth 0, bit 2 maxWidth Infinity, bit 4 minHeight 0, bit 8 maxHeight Infinity. */
    @JvmStatic
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        create(
            if (mask and 1 != 0) 0 else minWidth,
            if (mask and 2 != 0) Infinity else maxWidth,
            if (mask and 4 != 0) 0 else minHeight,
            if (mask and 8 != 0) Infinity else maxHeight,
        )

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (pack(minWidth) shl 48) or (pack(maxWidth) shl 32) or (pack(minHeight) shl 16) or pack(maxHeight)

    private fun pack(value: Int): Long = if (value == Infinity) 0xFFFFL else value.coerceIn(0, 0xFFFE).toLong()
}
