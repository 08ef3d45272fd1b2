package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AppTaskCoroutine kind 10's launch: loads the loader's follow list [mode] (PageLoader.loadFavorite). */
class FavLoadTask(
    private val loader: PageLoader,
    private val mode: Int,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.loadFavorite(mode)
    }
}
