// Stands in for Compose's GraphicsLayer as the poster coroutine (ApiCallContinuation kind 3) and DrawScope.record call it: toImageBitmap with an explicit continuation, and record.
package unnamed

import kotlin.coroutines.Continuation

interface ImageFetcher {
    fun load(cont: Continuation<Any?>): Any?

    /** record(density, layoutDirection, size, block): records the draw block into the layer. */
    fun fetch(density: Density, layoutDirection: LayoutDirection, size: Long, block: (Any?) -> Unit)
}
