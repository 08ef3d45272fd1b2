/*
 * Holds coroutine bodies for background upkeep: a throttled hall refresh, ban and account checks,
 * push-token registration that follows sign-in, chat session reloads, a one-time HTTP start-up
 * job, and timed clearing of a status message and of the volume overlay. Each is a lambda with a
 * CoroutineScope receiver, so a caller launches it in a scope. The bodies share state only through
 * flags and fields on other singletons, which they read and overwrite.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import kotlin.random.Random

object HallTask {
    /**
     * Clears HallSync.pendingJob after the five-second wait, whether or not the server is then
     * asked.
     */
    val refreshHall: suspend CoroutineScope.() -> Unit = {
        delay(5_000L)
        HallSync.pendingJob = null
        // Only about one in five runs asks the server for the hall.
        if (Random.nextDouble() < 0.2) {
            SiteApi.post("/api/hall-mengmegzi", JSONObject().put("force", false))
        }
    }

    val syncAll: suspend CoroutineScope.() -> Unit = {
        BanChecker.refreshBanState()
    }

    /**
     * Registers the push token when a session exists and unregisters it otherwise, so the token
     * tracks the sign-in state.
     */
    val loadProfile: suspend CoroutineScope.() -> Unit = {
        if (AuthManager.getSession() != null) {
            PushTokenRegistrar.registerToken()
        } else {
            PushTokenRegistrar.unregisterToken()
        }
    }

    val reloadCatalog: suspend CoroutineScope.() -> Unit = {
        ChatStore.refreshSessions()
    }

    val reloadCatalogIfPending: suspend CoroutineScope.() -> Unit = {
        val pending = ChatStore.busy
        if (pending.value) {
            // The busy flag is cleared before reloading, so each time it is set to true leads to
            // at most one reload here.
            pending.value = false
            ChatStore.refreshSessions()
        }
    }

    val syncCurrentAccount: suspend CoroutineScope.() -> Unit = {
        val account = AuthManager.getSession()
        if (account != null) {
            val id = account.id
            // Accounts listed in PostRepository.specialUserIds never get a ban lookup, and without
            // a session nothing is fetched.
            if (!PostRepository.specialUserIds.contains(id)) {
                BanChecker.fetchBanRecord(id)
            }
        }
    }

    // Refreshes the account now and then every ten minutes, for as long as the scope lives.
    val refreshAccountPeriodically: suspend CoroutineScope.() -> Unit = {
        AuthManager.ensureFreshSession()
        while (true) {
            // The loop has no exit, so it ends only when the coroutine is cancelled, which this
            // delay observes.
            delay(600_000L)
            AuthManager.ensureFreshSession()
        }
    }

    val reloadCatalogScoped: suspend CoroutineScope.() -> Unit = {
        coroutineScope(ScopedReload(CatalogCallback(3), null, 16))
    }

    val runPendingWork: suspend CoroutineScope.() -> Unit = {
        ChatStore.reloadSessions()
    }

    /**
     * Zero and negative values give false.
     */
    val isPositive: suspend (Int) -> Boolean = { value ->
        value > 0
    }

    // Starts the background job only the first time this runs.
    val startOnce: suspend CoroutineScope.() -> Unit = {
        if (!HttpClientConfig.initialized) {
            // The flag is set before the job is started, so a later run skips it even while the
            // first job is still running.
            HttpClientConfig.initialized = true
            runWith<Unit>(Dispatchers.IO, ActionTask(2, null, 9))
        }
    }

    /**
     * The status message is cleared 2.6 seconds after launch, whatever it holds by then.
     */
    val clearNoticeLater: suspend CoroutineScope.() -> Unit = {
        delay(2_600L)
        ChatStore.statusMessage.value = null
    }

    val loadSignedInProfile: suspend CoroutineScope.() -> Unit = {
        PushTokenRegistrar.registerToken()
    }

    /**
     * Acts only when the overlay is shown but not active; after 1.4 seconds it hides the overlay
     * and turns off performance mode unless active has become true meanwhile.
     */
    val settlePrompt: suspend CoroutineScope.() -> Unit = {
        if (VolumeOverlay.visible.value && !VolumeOverlay.isActive()) {
            delay(1_400L)
            val accepted = VolumeOverlay.active
            if (!accepted.value) {
                VolumeOverlay.visible.value = false
                VolumeOverlay.performanceMode.value = false
                accepted.value = false
            }
        }
    }
}
