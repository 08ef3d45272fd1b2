package unnamed

import android.os.Handler
import android.os.Looper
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
import org.json.JSONArray

/**
 * The app's own websocket to BuildConfig.UPSTREAM_URL, opened with the signed-in access token.
 * While active, a dropped socket is opened again after retryDelayMs, which doubles up to a minute.
 * It feeds PresenceStore: connected while open; each message is the list of who is online, a JSON array of
 * {"id", "username", "avatar_url"}; a drop or disconnect clears both. The store is written on the main looper.
 */
object UpstreamProvider {
    @JvmField @Volatile var active = false
    @JvmField @Volatile var socket: WebSocket? = null
    @JvmField @Volatile var retryDelayMs = 2000L

    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun connect(token: String) {
        val request = Request.Builder()
            .url(BuildConfig.UPSTREAM_URL)
            .header("Authorization", "Bearer $token")
            .build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                retryDelayMs = 2000L
                main.post { if (socket === webSocket) PresenceStore.connected.value = true }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val users = JSONArray(text)
                main.post {
                    if (socket !== webSocket) return@post
                    PresenceStore.onlineUsers.clear()
                    for (i in 0 until users.length()) {
                        val user = users.getJSONObject(i)
                        val id = user.getString("id")
                        PresenceStore.onlineUsers[id] = ActorInfo(id, user.optNonBlankString("username") ?: PostRepository.buildDisplayName(id),
                            user.optNonBlankString("avatar_url").normalizeMediaUrl())
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)
        })
    }

    private fun dropped(webSocket: WebSocket) {
        if (socket !== webSocket) return
        socket = null
        clearPresence()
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
        clearPresence()
    }

    private fun clearPresence() {
        main.post {
            PresenceStore.connected.value = false
            PresenceStore.onlineUsers.clear()
        }
    }
}
