// Stands in for supabase-kt: the client and its configuration pieces, the Realtime plugin with its channels, and postgres change flows.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BackendClient(@JvmField val config: BackendClientConfig) {
    val realtime = Realtime(this)
}

class BackendClientConfig(
    val host: String,
    val key: String,
    val serializer: SerializerConfig,
    val network: NetworkConfig,
    val option: ClientOption,
    val dispatcher: CoroutineDispatcher,
    val pluginProviders: Map<String, PluginProvider>,
    val defaults: ClientDefaults,
)

class NetworkConfig(val useHttps: Boolean, val plugins: List<PluginInstaller>, val timeout: Duration)

class SerializerConfig(val setup: ConfigAction)

object JsonFactory {
    @JvmStatic
    fun create(setup: ConfigAction): SerializerConfig = SerializerConfig(setup)
}

class ClientDefaults {
    companion object {
        @JvmField
        val lazyInstance: Lazy<ClientDefaults> = lazy { ClientDefaults() }
    }
}

/** Configuration lambdas of the client builder; kind is the compiled lambda's. */
class ConfigAction(val kind: Int)

class ClientOption(val kind: Int)

class RealtimeConfig

class PluginInstaller(val config: RealtimeConfig, val kind: Int)

class PluginProvider(val kind: Int, val config: RealtimeConfig)

/** No realtime server is stood in, so connecting fails. */
class Realtime(val client: BackendClient) {
    var accessToken: String? = null
    val channels = LinkedHashMap<String, RealtimeChannel>()

    suspend fun setAuth(token: String) {
        accessToken = token
    }

    suspend fun connect(reconnect: Boolean) {
        throw IllegalStateException("No realtime server to connect to")
    }

    fun addChannel(channel: RealtimeChannel) {
        channels[channel.topic] = channel
    }

    fun removeChannel(channel: RealtimeChannel) {
        channels.remove(channel.topic)
    }
}

class BroadcastSettings {
    var acknowledge = false
    var echo = false
}

class PresenceSettings {
    var key = ""
    var enabled = false
}

enum class ChannelStatus {
    UNSUBSCRIBED,
    SUBSCRIBED,
}

class ChannelState {
    val status = MutableStateFlow(ChannelStatus.UNSUBSCRIBED)
}

class ChangeFilter(val table: String, val event: String)

class RealtimeChannel(val realtime: Realtime, val topic: String, val broadcast: BroadcastSettings, val presence: PresenceSettings) {
    val state = ChannelState()
    val changeFilters = ArrayList<ChangeFilter>()
    val changeCallbacks = CopyOnWriteArrayList<(QueryOperation) -> Unit>()

    suspend fun subscribe() {
        realtime.connect(false)
        state.status.value = ChannelStatus.SUBSCRIBED
    }
}

/** A postgres change; the event classes tell the kinds apart. */
interface QueryOperation

class Insert : QueryOperation

class Update : QueryOperation

class Delete : QueryOperation

class Select : QueryOperation

/** Sends the channel's changes of the event type while the flow is collected. */
class PostgresChangeTask(val channel: RealtimeChannel, val filter: ChangeFilter, val eventType: KClass<*>, continuation: Continuation<*>?, val kind: Int) {
    suspend fun run(scope: ProducerScope<QueryOperation>) {
        val callback: (QueryOperation) -> Unit = { if (eventType.isInstance(it)) scope.trySend(it) }
        channel.changeCallbacks.add(callback)
        scope.awaitClose { channel.changeCallbacks.remove(callback) }
    }
}

class CallbackChannelFlow(task: PostgresChangeTask, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<QueryOperation> by callbackFlow<QueryOperation>({ task.run(this) }).buffer(capacity, overflow).flowOn(context)

/** Passes the upstream's values on; kind is the compiled operator's. */
class FlowAdapter(val kind: Int, upstream: Flow<QueryOperation>) : Flow<QueryOperation> by upstream

class ChannelStep(val channel: RealtimeChannel, continuation: Continuation<*>?, val kind: Int) {
    suspend fun run() {
        channel.subscribe()
    }
}

class OnStartFlow(step: ChannelStep, upstream: Flow<QueryOperation>) : Flow<QueryOperation> by upstream.onStart({ step.run() })

class ChannelRemoval(val client: BackendClient, val channel: RealtimeChannel, continuation: Continuation<*>?) {
    fun run() {
        client.realtime.removeChannel(channel)
    }
}

class CompletionFlow(upstream: Flow<QueryOperation>, removal: ChannelRemoval, val kind: Int) :
    Flow<QueryOperation> by upstream.onCompletion({ removal.run() })

object FailureMessages {
    @JvmStatic
    fun failPrefixed(value: Any, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun failWrapped(before: String, value: String, after: String): Nothing = throw IllegalArgumentException(before + value + after)
}
