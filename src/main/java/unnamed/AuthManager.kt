package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds the signed-in state shared by every method here: the tokens and expiry sit in plain
 * fields, the visible user sits in sessionState, and the persisted "session-v1" JSON is rewritten
 * from both whenever either changes.
 */
internal object AuthManager {
    @JvmField val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * Null means signed out; it is written by updateSession, applyTokenResponse and clearSession.
     */
    @JvmField val sessionState = MutableStateFlow<Session?>(null)
    val refreshMutex = Mutex()
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var accessToken: String? = null
    @JvmField var refreshToken: String? = null
    /**
     * Epoch milliseconds set by applyTokenResponse; the 0 left by clearSession makes any token
     * count as stale in ensureFreshSession.
     */
    @JvmField var expiresAt: Long = 0L
    val authError = MutableStateFlow<AuthError?>(null)
    val sessionMessage = MutableStateFlow<String?>(null)

    @JvmStatic fun getSession(): Session? = sessionState.value

    /**
     * Does nothing without a session, keeps the old name for a null or blank name and the old
     * avatar for a null avatar, then persists the result together with the current tokens.
     */
    fun updateSession(name: String?, avatar: String?) {
        val current = getSession() ?: return
        val updated = current.copy(
            name = name?.takeIf { it.isNotBlank() } ?: current.name,
            avatar = avatar ?: current.avatar
        )
        // An unchanged session skips the preferences write.
        if (updated != current) {
            sessionState.value = updated
            prefs?.edit()?.putString(
                "session-v1",
                JSONObject()
                    .put("access_token", accessToken)
                    .put("refresh_token", refreshToken)
                    .put("expires_at", expiresAt)
                    .put("id", updated.id)
                    .put("email", updated.email)
                    .put("name", updated.name)
                    .put("avatar", updated.avatar)
                    .toString()
            )?.apply()
        }
    }

    /**
     * Takes the first non-blank of error_description, msg and error, and falls back to a status
     * message, e.g. an empty body with 500 gives the HTTP 500 text. Known server phrases are
     * matched as case-insensitive substrings in order, and the first match wins; unknown messages
     * are returned as sent.
     */
    @JvmStatic fun parseErrorMessage(json: JSONObject?, statusCode: Int): String {
        val msg = json?.optString("error_description")?.takeIf { it.isNotBlank() }
            ?: json?.optString("msg")?.takeIf { it.isNotBlank() }
            ?: json?.optString("error")?.takeIf { it.isNotBlank() }
            ?: return "请求失败（HTTP $statusCode）"
        return when {
            msg.contains("Invalid login credentials", ignoreCase = true) -> "邮箱或密码不对"
            msg.contains("Email not confirmed", ignoreCase = true) -> "这个邮箱还没验证"
            msg.contains("User already registered", ignoreCase = true) ||
                msg.contains("already registered", ignoreCase = true) -> "这个邮箱已经注册过了"
            msg.contains("Password should be at least", ignoreCase = true) -> "密码太短（至少 6 位）"
            msg.contains("Unable to validate email", ignoreCase = true) -> "邮箱格式不对"
            msg.contains("rate limit", ignoreCase = true) -> "太频繁了，等一会儿再试"
            else -> msg
        }
    }

    /**
     * Returns false only for a blank access_token, and then changes nothing. With expires_in 3600,
     * or with the key missing, expiresAt becomes now plus 3,600,000 ms.
     */
    @JvmStatic fun applyTokenResponse(json: JSONObject): Boolean {
        val at = json.optString("access_token")
        if (at.isBlank()) return false
        accessToken = at
        // An absent refresh token is stored as null, which makes ensureFreshSession return at
        // once.
        refreshToken = json.optString("refresh_token").takeIf { it.isNotBlank() }
        val expiresInSec = json.optLong("expires_in", 3600L)
        expiresAt = System.currentTimeMillis() + expiresInSec * 1000L

        // A missing user or blank id leaves sessionState as it was, but the tokens above are still
        // replaced.
        val user = json.optJSONObject("user")
        val session = user?.let {
            val id = it.optString("id")
            if (id.isBlank()) return@let null
            val email = it.optString("email")
            val meta = it.optJSONObject("user_metadata")
            val name = meta?.optString("username")?.takeIf { n -> n.isNotBlank() }
                ?: meta?.optString("displayName")?.takeIf { n -> n.isNotBlank() }
                ?: email.substringBefore('@').ifBlank { "我" }
            val avatar = meta?.optString("avatar_url")?.takeIf { a -> a.isNotBlank() }
            Session(id = id, email = email, name = name, avatar = avatar)
        }
        if (session != null) {
            val previous = sessionState.value
            // For the same user id a response without avatar_url keeps the earlier avatar; another
            // id replaces the session whole.
            val merged = if (previous != null && previous.id == session.id) {
                session.copy(avatar = session.avatar ?: previous.avatar)
            } else session
            sessionState.value = merged
        }

        // With no session at all, the new tokens stay in memory only and are not persisted.
        val s = sessionState.value ?: return true
        prefs?.edit()?.putString(
            "session-v1",
            JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", refreshToken)
                .put("expires_at", expiresAt)
                .put("id", s.id)
                .put("email", s.email)
                .put("name", s.name)
                .put("avatar", s.avatar)
                .toString()
        )?.apply()
        return true
    }

    suspend fun authenticate(path: String, body: JSONObject) =
        requestAuth(path, body)?.errorMessageOrNull()

    /**
     * Runs on the IO dispatcher and posts the JSON body to the auth base URL plus path; any
     * exception, including network errors, becomes a Failure with the connection message.
     */
    private suspend fun requestAuth(path: String, body: JSONObject): ApiResult? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url("${BuildConfig.AUTH_URL}/$path")
                .post(body.toString().toRequestBody(jsonMediaType))
                .header("apikey", BuildConfig.anonKey)
                .build()
            httpClient.newCall(request).execute().use { response ->
                val raw = response.body?.string().orEmpty()
                // A body that is not JSON counts as null, so a 2xx reply with such a body reaches
                // applyTokenResponse with an empty object and fails.
                val parsed = try {
                    if (raw.isNotBlank()) JSONObject(raw) else null
                } catch (_: Exception) {
                    null
                }
                if (response.isSuccessful) {
                    if (applyTokenResponse(parsed ?: JSONObject())) {
                        ApiResult.Success(null)
                    } else {
                        ApiResult.Failure(
                            if (path.startsWith("signup")) "注册没成功" else "登录没成功，再试一次"
                        )
                    }
                } else {
                    ApiResult.Failure(parseErrorMessage(parsed, response.code))
                }
            }
        } catch (t: Throwable) {
            ApiResult.Failure("没连上服务器，检查一下网", t)
        }
    }

    /**
     * The check outside the lock returns without waiting when the token is still valid, e.g.
     * expiring in 90 s; at 30 s left it goes on to refresh.
     */
    suspend fun ensureFreshSession() {
        if (refreshToken == null) return
        // The token counts as stale once it is missing or less than a minute from expiring.
        if (accessToken != null && System.currentTimeMillis() < expiresAt - 60_000L) return
        refreshMutex.withLock {
            // Checked again under the lock because a caller that held it first may already have
            // refreshed.
            val needsRefresh = accessToken == null || System.currentTimeMillis() >= expiresAt - 60_000L
            val rt = refreshToken ?: return@withLock
            if (!needsRefresh) return@withLock
            val body = JSONObject().put("refresh_token", rt)
            // AuthRequestCoroutine body 0: null once the new token is applied, Failure for a refused token, Success with a
            // message when the server is busy or out of reach (the session stays).
            when (val result = runWith<ApiResult?>(Dispatchers.IO, AuthRequestCoroutine("token?grant_type=refresh_token", body, null, 0))) {
                is ApiResult.Success -> authError.value = result.value
                is ApiResult.Failure -> {
                    // Must run before the message is set, since clearSession resets sessionMessage
                    // to null.
                    clearSession()
                    sessionMessage.value = "登录过期了，重新登录一下（${result.message}）"
                }
                null -> authError.value = null
            }
        }
    }

    /**
     * Resets tokens, expiry, session and both message flows, and deletes the persisted entry.
     */
    fun clearSession() {
        accessToken = null
        refreshToken = null
        expiresAt = 0L
        sessionState.value = null
        sessionMessage.value = null
        authError.value = null
        prefs?.edit()?.remove("session-v1")?.apply()
    }

    suspend fun updateUsername(username: String) {
        // Throws IllegalStateException when signed out, before any request is made.
        val token = accessToken ?: error("没有登录身份")
        val body = JSONObject()
            .put("data", JSONObject().put("username", username).put("displayName", username))
        requestAppSuspend(body, token)
        // Runs only after the request returns without throwing, so a failed request leaves the
        // local name unchanged.
        updateSession(name = username, avatar = null)
    }

}
