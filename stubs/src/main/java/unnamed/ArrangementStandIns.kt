// Stands in for Compose foundation's Arrangement.Vertical/Horizontal/HorizontalOrVertical and the centring they use.
package unnamed

interface LayoutStrategy {
    fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray)

    fun spacing(): Float
}

interface HorizontalArrangement {
    fun arrangeHorizontally(density: DensityScope, totalSize: Int, sizes: IntArray, layoutDirection: DirectionMode, outPositions: IntArray)

    fun spacing(): Float
}

interface HorizontalOrVerticalArrangement : LayoutStrategy, HorizontalArrangement

/** Pixels per dp of the screen. */
class DensityScope(val density: Float)

enum class DirectionMode {
    Ltr,
    Rtl,
}

object ArrangementMath {
    /** Places the sizes one after another, the whole block centred in totalSize; reversed places them from the end. */
    @JvmStatic
    fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reversed: Boolean) {
        var current = (totalSize - sizes.sum()).toFloat() / 2
        val indices = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            outPositions[index] = Math.round(current)
            current += sizes[index]
        }
    }
}
