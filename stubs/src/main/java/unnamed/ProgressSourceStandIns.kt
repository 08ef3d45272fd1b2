// Stands in for the image loader's progress state and active-transfer counters and for Compose's lerp (DispatchTask cases 9, 10 and default).
package unnamed

import java.util.concurrent.atomic.AtomicLong

/** A progress fraction; a negative value means it is read from the active transfer. */
interface Progress {
    fun getValue(): Float
}

object ActiveTransfer {
    @JvmField val total = AtomicLong()
    @JvmField val completed = AtomicLong()
    @JvmField @Volatile var key: String? = null

    @JvmStatic
    fun currentKey(): String? = key
}

object FloatMath {
    /** The value at fraction between start and stop. */
    @JvmStatic
    fun interpolate(fraction: Float, start: Float, stop: Float): Float = start + (stop - start) * fraction
}
