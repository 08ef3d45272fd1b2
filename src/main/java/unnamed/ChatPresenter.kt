package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The chat's realtime while someone is signed in: the hall's and the DMs' changes flow into ChatStore
 * (ChatRoomHandler 0 and 1), joined again for each new session and left on sign-out. publish raises the
 * in-app banner for a message that mentions me in the hall, or a DM, while that conversation is not open.
 */
object ChatPresenter {
    // ChatStore's states are written on the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher())
    private var job: Job? = null

    /** Called by the Application's onCreate; a second start in the same process (tests) replaces the first. */
    @JvmStatic
    fun start() {
        job?.cancel()
        job = scope.launch {
            AuthManager.sessionState.map { it?.id }.distinctUntilChanged().collectLatest { id ->
                if (id == null) return@collectLatest
                SupabaseKeyedValue.subscribeToRealtime()
                coroutineScope {
                    launch { collect("chat_messages", ChatRoomHandler(this@ChatPresenter, 0)) }
                    launch { collect("dm_messages", ChatRoomHandler(this@ChatPresenter, 1)) }
                    launch { NoticeFeed.follow(this) }
                }
            }
        }
    }

    /** The table's realtime changes into collector (as DataStoreGuard kind 1 makes them rows); NoticeFeed's notices come this way too. */
    suspend fun collect(table: String, collector: FlowCollector<Any?>) {
        try {
            SupabaseKeyedValue.createPostgresChangeFlow(table)?.collect(DataStoreGuard(collector, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A channel that can't join leaves the chat or the notices without live updates until the next sign-in.
        }
    }

    fun publish(session: ChatSession, message: ChatMessage) {
        val type = if (session.isHall) NotificationType.MENTION else NotificationType.DM
        NotificationStore.post(BannerMessage(message.key, type, message.actor, message.actor.name + " " + type.label, message.text, session.key, message.time), false)
    }
}
