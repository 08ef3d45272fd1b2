// Stands in for what ktor's WebSockets client plugin holds as WebSocketHandler has it, and what Forwarder (its install lambda) configures: its plugin key object (LockObject in its file; ktor's companion can't be constructed outside ktor), its socket factory, frame codec and scheduler (TaskScheduler in its file; in the tree TaskScheduler is okio's AsyncTimeout queue); none is in any file.
package unnamed

class WebSocketsPluginKey

interface SocketFactory

/** Forwarder builds one over Constants.EMPTY. */
class FrameCodec(source: Any?)

interface WebSocketScheduler

/** Forwarder's owner: where the configured builder goes. */
class ParsedArchive(@JvmField val sink: java.util.function.Consumer<Any?>)

/** What Forwarder registers the plugin on (a guess: ktor's HttpClientConfig.install). */
interface Registrar {
    fun register(key: Any?, configure: Any?)
}

/** The plugin configuration Forwarder sets the codec on. */
class ConnectionBuilder {
    @JvmField var codec: FrameCodec? = null
}
