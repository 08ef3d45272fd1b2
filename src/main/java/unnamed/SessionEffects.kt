package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The root's effect keyed on the session: at the start (the restored session) and on every sign-in and sign-out the
 * push token follows the session (HallTask.loadProfile) and the ban state is read again (HallTask.syncAll).
 */
object SessionEffects {
    @JvmField val followSession: suspend CoroutineScope.() -> Unit = {
        // syncAll keeps watching banned_users by realtime while the session lasts: the next session cancels it.
        AuthManager.sessionState.map { it?.id }.distinctUntilChanged().collectLatest {
            HallTask.loadProfile(this)
            HallTask.syncAll(this)
        }
    }
}
