/*
 * Runs auth calls over ApiClient's HTTP client on the IO dispatcher. requestAppSuspend PUTs JSON
 * to the auth /user endpoint with the anon key and a bearer token.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

val httpClient: OkHttpClient get() = ApiClient.getHttpClient()

// 把用户名同步到 auth 用户资料
suspend fun requestAppSuspend(body: JSONObject, token: String) = withContext(Dispatchers.IO) {
    val request = Request.Builder()
        .url("${BuildConfig.AUTH_URL}/user")
        .put(body.toString().toRequestBody(AuthManager.jsonMediaType))
        .header("apikey", BuildConfig.anonKey)
        .header("Authorization", "Bearer $token")
        .header("Content-Type", "application/json")
        .build()
    // use closes the response. A non-2xx status throws AuthException with the code and up to 160
    // characters of the body.
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw AuthException("改名同步失败 HTTP ${response.code}: ${response.body?.string()?.take(160)}")
        }
    }
}

// 站点接口（找回密码等）：成功返回 null，否则返回要显示的话（AuthRequestCoroutine 的站点分支）
suspend fun requestSite(path: String, body: JSONObject): String? =
    runWith(Dispatchers.IO, AuthRequestCoroutine(path, body, null, 1))
