// Stands in for Compose's GraphicsLayer, its properties kept as data (nothing is drawn): the poster coroutine's (ApiCallContinuation kind 3) toImageBitmap with an explicit continuation, DrawScope.record's record, and the alpha the lazy item animation sets.
package unnamed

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

    /** toImageBitmap: nothing is drawn here, so the layer has no pixels to give. */
    fun load(cont: Continuation<Any?>): Any? = throw UnsupportedOperationException("layers are not drawn")

    /** record(density, layoutDirection, size, block): keeps the size and the draw block. */
    fun fetch(density: Density, layoutDirection: LayoutDirection, size: Long, block: (Any?) -> Unit) {
        this.size = size
        recording = block
    }
}
