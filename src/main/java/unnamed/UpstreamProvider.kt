package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The app's own websocket to BuildConfig.UPSTREAM_URL, opened with the signed-in access token.
 * While active, a dropped socket is opened again after retryDelayMs, which doubles up to a minute.
 */
object UpstreamProvider {
    @JvmField @Volatile var active = false
    @JvmField @Volatile var socket: WebSocket? = null
    @JvmField @Volatile var retryDelayMs = 2000L

    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun connect(token: String) {
        val request = Request.Builder()
            .url(BuildConfig.UPSTREAM_URL)
            .header("Authorization", "Bearer $token")
            .build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                retryDelayMs = 2000L
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)
        })
    }

    private fun dropped(webSocket: WebSocket) {
        if (socket !== webSocket) return
        socket = null
        if (!active) return
        val wait = retryDelayMs
        retryDelayMs = (wait * 2).coerceAtMost(60_000L)
        scope.launch {
            delay(wait)
            val token = AuthManager.accessToken
            if (active && socket == null && token != null) connect(token)
        }
    }

    @JvmStatic
    fun disconnect() {
        active = false
        socket?.close(1000, null)
        socket = null
    }
}
