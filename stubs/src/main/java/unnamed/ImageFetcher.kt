// Stands in for Compose's GraphicsLayer, its properties kept as data (nothing is drawn): the poster coroutine's (ApiCallContinuation kind 3) toImageBitmap with an explicit continuation, DrawScope.record's record, and the alpha the lazy item animation sets.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation

class ImageFetcher {
    var alpha = 1.0f

    /** The recorded size, width in the high and height in the low 32 bits. */
    @JvmField var size = 0L

    /** The layer's top-left (IntOffset) and its renderer, as the backdrop node positions them. */
    @JvmField var offset = 0L
    @JvmField val renderer = LayerRenderer()

    /** The recorded draw block, kept until the layer is released. */
    @JvmField var recording: ((Any?) -> Unit)? = null

    /** toImageBitmap: nothing is drawn here, so the bitmap is blank, of the recorded size (1 by 1 when nothing was recorded: draw blocks don't run here). */
    fun load(cont: Continuation<Any?>): Any? {
        val width = Float.fromBits((size ushr 32).toInt()).toInt()
        val height = Float.fromBits(size.toInt()).toInt()
        return Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
    }

    /** record(density, layoutDirection, size, block): keeps the size and the draw block. */
    fun fetch(density: Density, layoutDirection: LayoutDirection, size: Long, block: (Any?) -> Unit) {
        this.size = size
        recording = block
    }
}
