package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * POST <site><path> with the session's token, for the e-mail code calls (/api/send-otp); run by withContext.
 * The site answers {"status":"sent"|"verified"} or {"error": message}; 13 is the only kind the callers use.
 */
class PostJsonBlock(
    private val path: String,
    private val body: JSONObject,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> AuthOutcome {
    override suspend fun invoke(scope: CoroutineScope): AuthOutcome {
        val request = Request.Builder()
            .url(BuildConfig.siteUrl + path)
            .post(body.toString().toRequestBody(ApiClient.jsonMediaType))
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
            .build()
        return try {
            ApiClient.getHttpClient().newCall(request).execute().use { response ->
                val json = runCatching { JSONObject(response.body?.string().orEmpty()) }.getOrNull()
                val error = json?.optString("error")?.takeIf { it.isNotBlank() } ?: "操作失败（HTTP ${response.code}）"
                when {
                    response.isSuccessful && json?.optString("status") == "verified" -> AuthFailed
                    response.isSuccessful -> AuthSent
                    // Too soon after the last code: that code is still on its way.
                    response.code == 429 -> AuthError(error)
                    else -> AuthOtherError(error)
                }
            }
        } catch (t: Throwable) {
            AuthOtherError("网络不通：" + (t.message ?: "请求失败"))
        }
    }
}
