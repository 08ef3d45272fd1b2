// Stands in for supabase-kt: the client and its configuration pieces, the Realtime plugin with its channels (a Phoenix websocket over okhttp), and postgres change flows.
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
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
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

class BackendClient(@JvmField val config: BackendClientConfig) {
    /**
     * Realtime is made for every client whatever its plugin configuration says; supabase-kt has a
     * Realtime plugin only when the builder installs it.
     */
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

/**
 * The Realtime plugin: one Phoenix v1 websocket (okhttp) to <host>/realtime/v1/websocket, a heartbeat every 15 s,
 * replies matched to their ref, and postgres_changes handed to the channel of their topic.
 */
class Realtime(val client: BackendClient) {
    var accessToken: String? = null
    val channels = LinkedHashMap<String, RealtimeChannel>()
    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private var socket: WebSocket? = null
    private var opened: CompletableDeferred<Unit>? = null
    private val replies = ConcurrentHashMap<String, CompletableDeferred<JSONObject>>()
    private val nextRef = AtomicInteger()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var heartbeat: Job? = null

    suspend fun setAuth(token: String) {
        accessToken = token
        for (channel in channels.values.toList()) {
            if (channel.state.status.value == ChannelStatus.SUBSCRIBED) {
                push(channel.topic, "access_token", JSONObject().put("access_token", token))
            }
        }
    }

    suspend fun connect(reconnect: Boolean) {
        val waiting = synchronized(this) {
            opened ?: CompletableDeferred<Unit>().also { open(it) }
        }
        withTimeout(client.config.network.timeout) { waiting.await() }
    }

    private fun open(waiting: CompletableDeferred<Unit>) {
        opened = waiting
        val config = client.config
        val url = (if (config.network.useHttps) "https://" else "http://") + config.host +
            "/realtime/v1/websocket?apikey=" + config.key + "&vsn=1.0.0"
        socket = http.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                waiting.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) = receive(JSONObject(text))

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket, IllegalStateException(reason))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket, t)
        })
        // Heartbeats are sent without checking their replies, while supabase-kt's Realtime treats
        // an unanswered earlier heartbeat as a dead connection and reconnects.
        heartbeat = scope.launch {
            while (true) {
                delay(15_000)
                push("phoenix", "heartbeat", JSONObject())
            }
        }
    }

    /**
     * A dropped socket is only forgotten and its channels marked UNSUBSCRIBED; nothing reopens it,
     * unlike supabase-kt's Realtime, which reconnects after its reconnect delay.
     */
    private fun dropped(webSocket: WebSocket, error: Throwable) {
        synchronized(this) {
            if (socket !== webSocket) return
            opened?.completeExceptionally(error)
            opened = null
            socket = null
            heartbeat?.cancel()
        }
        for (channel in channels.values) channel.state.status.value = ChannelStatus.UNSUBSCRIBED
    }

    fun disconnect() {
        val current = synchronized(this) { socket }
        current?.close(1000, null)
        if (current != null) dropped(current, IllegalStateException("disconnected"))
    }

    /** Sends a message; the reply to it completes the returned value. */
    fun push(topic: String, event: String, payload: JSONObject): CompletableDeferred<JSONObject> {
        val ref = nextRef.incrementAndGet().toString()
        val reply = CompletableDeferred<JSONObject>()
        replies[ref] = reply
        val message = JSONObject().put("topic", topic).put("event", event).put("payload", payload).put("ref", ref)
        if (socket?.send(message.toString()) != true) reply.completeExceptionally(IllegalStateException("Realtime is not connected"))
        return reply
    }

    private fun receive(message: JSONObject) {
        val payload = message.optJSONObject("payload") ?: JSONObject()
        // Only phx_reply and postgres_changes are handled; broadcast, presence and close or error
        // events, which supabase-kt's channels act on, are ignored here.
        when (message.optString("event")) {
            "phx_reply" -> replies.remove(message.optString("ref"))?.complete(payload)
            "postgres_changes" -> channels[message.optString("topic")]?.receive(payload)
        }
    }

    fun addChannel(channel: RealtimeChannel) {
        channels[channel.topic] = channel
    }

    fun removeChannel(channel: RealtimeChannel) {
        channels.remove(channel.topic)
        if (channel.state.status.value == ChannelStatus.SUBSCRIBED) {
            push(channel.topic, "phx_leave", JSONObject())
            channel.state.status.value = ChannelStatus.UNSUBSCRIBED
        }
        // The socket is closed once no channel is left.
        if (channels.isEmpty()) disconnect()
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
    /** The ids the server gave the change filters when the channel joined. */
    private val changeIds = HashSet<Int>()

    /** Joins the channel with its change filters; the server's ids for them route the changes. */
    suspend fun subscribe() {
        realtime.connect(false)
        val changes = JSONArray()
        for (filter in changeFilters) {
            changes.put(JSONObject().put("event", filter.event).put("schema", "public").put("table", filter.table))
        }
        val config = JSONObject()
            .put("broadcast", JSONObject().put("ack", broadcast.acknowledge).put("self", broadcast.echo))
            .put("presence", JSONObject().put("key", presence.key).put("enabled", presence.enabled))
            .put("postgres_changes", changes)
            .put("private", false)
        val payload = JSONObject().put("config", config).put("access_token", realtime.accessToken)
        // This waits for the join reply and throws if it is refused or times out, whereas
        // supabase-kt's subscribe returns once the join is sent unless blockUntilSubscribed is
        // set.
        val reply = withTimeout(realtime.client.config.network.timeout) { realtime.push(topic, "phx_join", payload).await() }
        if (reply.optString("status") != "ok") throw IllegalStateException("Join of $topic refused: $reply")
        val granted = reply.optJSONObject("response")?.optJSONArray("postgres_changes") ?: JSONArray()
        for (i in 0 until granted.length()) changeIds.add(granted.getJSONObject(i).getInt("id"))
        state.status.value = ChannelStatus.SUBSCRIBED
    }

    /** A postgres_changes payload: the change as Insert, Update or Delete, for the ids of this channel. */
    fun receive(payload: JSONObject) {
        val ids = payload.optJSONArray("ids") ?: return
        if ((0 until ids.length()).none { ids.getInt(it) in changeIds }) return
        val data = payload.getJSONObject("data")
        val record = jsonObjectOf(data.optJSONObject("record"))
        val oldRecord = jsonObjectOf(data.optJSONObject("old_record"))
        val change = when (data.optString("type")) {
            "INSERT" -> Insert(record)
            "UPDATE" -> Update(record, oldRecord)
            "DELETE" -> Delete(oldRecord)
            else -> return
        }
        for (callback in changeCallbacks) callback(change)
    }

    private fun jsonObjectOf(value: JSONObject?): JsonObject =
        if (value == null) JsonObject(emptyMap()) else Json.parseToJsonElement(value.toString()).jsonObject
}

/** A postgres change; the event classes tell the kinds apart. */
interface QueryOperation

class Insert(val record: JsonObject) : QueryOperation

class Update(val record: JsonObject, val oldRecord: JsonObject) : QueryOperation

/** A deleted row: only its old record (at least its id). */
class Delete(val oldRecord: JsonObject) : QueryOperation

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
