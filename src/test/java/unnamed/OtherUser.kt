package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

/** Another user of the backend stand-in, signed up and verified, acting over its HTTP API as a second device would; name is prefix plus a unique number. */
class OtherUser(prefix: String) {
    private var token: String? = null
    val id: String
    val name = prefix + System.nanoTime() % 1_000_000_000

    init {
        val session = send(token, "POST", "/auth/v1/signup", JSONObject().put("email", "$name${System.nanoTime()}@mail.test")
            .put("password", "secret1").put("data", JSONObject().put("username", name))) as JSONObject
        token = session.getString("access_token")
        id = session.getJSONObject("user").getString("id")
        verify(token, session.getJSONObject("user").getString("email"))
    }

    /** POSTs a row to a rest v1 table as this user and returns it. */
    fun insert(table: String, row: JSONObject): JSONObject =
        (send(token, "POST", "/rest/v1/$table", row.put(if (table == "dm_messages") "sender_id" else "user_id", id)) as JSONArray).getJSONObject(0)

    fun send(method: String, path: String, body: JSONObject?): Any = send(token, method, path, body)

    /** The last list of who is connected that this user's presence socket got. */
    @Volatile var online = ""

    /** Opens this user's presence socket (BuildConfig.UPSTREAM_URL), as the app on its own device would. */
    fun connect(): WebSocket = http.newWebSocket(Request.Builder().url(BuildConfig.UPSTREAM_URL).header("Authorization", "Bearer $token").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                online = text
            }
        })

    companion object {
        private val http = OkHttpClient()

        /** Verifies the app's signed-in user (the hall and DMs take verified users only). */
        fun verifyAppUser() = verify(AuthManager.accessToken, AuthManager.getSession()!!.email)

        /** Verifies an e-mail with the code the stand-in mails (its mailbox at /mail/<email>). */
        private fun verify(token: String?, email: String) {
            send(token, "POST", "/api/send-otp", JSONObject())
            val code = (send(null, "GET", "/mail/$email", null) as JSONObject).getString("code")
            send(token, "POST", "/api/verify-otp", JSONObject().put("code", code))
        }

        private fun send(token: String?, method: String, path: String, body: JSONObject?): Any {
            val request = Request.Builder().url((if (path.startsWith("/api/") || path.startsWith("/mail/")) BuildConfig.siteUrl else BuildConfig.supabaseUrl) + path)
                .header("apikey", BuildConfig.anonKey)
                .header("Prefer", "return=representation")
                .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            token?.let { request.header("Authorization", "Bearer $it") }
            http.newCall(request.build()).execute().use { response ->
                val text = response.body!!.string()
                check(response.isSuccessful) { "HTTP ${response.code}: $text" }
                return if (text.trim().startsWith("[")) JSONArray(text) else JSONObject(text.ifBlank { "{}" })
            }
        }
    }
}
