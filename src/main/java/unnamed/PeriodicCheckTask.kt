package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicCheckTask(
    private val loader: PageLoader,
) {
    val loadFirstPage: suspend CoroutineScope.() -> Unit = {
        loader.loadSection(0, true)
    }

    val refreshPages: suspend CoroutineScope.() -> Unit = {
        delay(400L)
        loader.loadSection(2, false)
        // Page 1 is loaded only when the loader belongs to the signed-in account.
        if (loader.tableName == AuthManager.getSession()?.id) {
            loader.loadSection(1, false)
        }
        loader.loadFavorite(0)
        loader.loadFavorite(1)
    }
}
