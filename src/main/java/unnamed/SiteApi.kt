/*
 * Sends JSON POSTs to paths under the configured site address, with the current access token as a
 * bearer header. post suspends on the IO dispatcher and throws AuthException on a non-2xx reply.
 * postInBackground launches post in this object's own scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The site's signed-in endpoints (the bot triggers), called with the user's token. */
object SiteApi {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later background posts
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 没登录或没配站点地址时什么都不发
    suspend fun post(path: String, body: JSONObject) = withContext(Dispatchers.IO) {
        val token = AuthManager.accessToken ?: return@withContext
        if (BuildConfig.siteUrl.isBlank()) return@withContext
        val request = Request.Builder()
            .url(BuildConfig.siteUrl + path)
            .post(body.toString().toRequestBody(AuthManager.jsonMediaType))
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token")
            .build()
        // use closes the response on both paths; the body is read only for the error text, cut to
        // its first 200 characters.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw AuthException("HTTP ${response.code}: ${response.body?.string()?.take(200)}")
            }
        }
    }

    // 后台发出去，失败不管
    fun postInBackground(path: String, body: JSONObject) {
        scope.launch { runCatching { post(path, body) } }
    }
}
