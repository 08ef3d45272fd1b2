package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PeriodicCheckTask(
    private val loader: PageLoader,
) {
    val loadFirstPage: suspend CoroutineScope.() -> Unit = {
        loader.load(0, true)
    }

    val refreshPages: suspend CoroutineScope.() -> Unit = {
        delay(400L)
        loader.load(2, false)
        // Page 1 is loaded only when the loader belongs to the signed-in account.
        if (loader.accountId == AppLog.currentAccount()?.id) {
            loader.load(1, false)
        }
        loader.refresh(0)
        loader.refresh(1)
    }
}
