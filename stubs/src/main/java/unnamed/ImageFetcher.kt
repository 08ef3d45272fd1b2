// Stands in for Compose's GraphicsLayer as the poster coroutine (ApiCallContinuation kind 3) calls it: toImageBitmap with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation

interface ImageFetcher {
    fun load(cont: Continuation<Any?>): Any?
}
