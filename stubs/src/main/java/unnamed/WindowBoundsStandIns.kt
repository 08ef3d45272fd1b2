// Stands in for androidx.window's window-metrics calculator, bounds helpers and density helper.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect

/** Computes the metrics of the window a context shows in. */
interface BoundsProvider {
    fun computeWindowBounds(context: Context, densityCompat: DensityCompat): WindowBounds
}

/** Gives the bounds of an activity's window. */
interface ActivityBoundsProvider {
    fun getDisplayBoundsWithNav(activity: Activity): Rect
}

class BoundsWrapper(val rect: Rect)

class WindowBounds(val bounds: BoundsWrapper, val density: Float) {
    constructor(rect: Rect, density: Float) : this(BoundsWrapper(rect), density)
}

class DensityCompat {
    fun density(context: Context): Float = context.resources.displayMetrics.density
}

/** API 29 keeps the window bounds in the configuration's hidden windowConfiguration. */
class Api29BoundsCalculator : ActivityBoundsProvider {
    override fun getDisplayBoundsWithNav(activity: Activity): Rect {
        val windowConfiguration = Configuration::class.java.getField("windowConfiguration").get(activity.resources.configuration)
        return windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
    }

    companion object {
        @JvmField
        val instance = Api29BoundsCalculator()
    }
}

/** On API 28 the window bounds are the display's size less the system decorations. */
class Api28BoundsCalculator : ActivityBoundsProvider {
    override fun getDisplayBoundsWithNav(activity: Activity): Rect {
        val rect = Rect()
        activity.windowManager.defaultDisplay.getRectSize(rect)
        return rect
    }

    companion object {
        @JvmField
        val instance = Api28BoundsCalculator()
    }
}
