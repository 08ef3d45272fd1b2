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
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw AuthException("改名同步失败 HTTP ${response.code}: ${response.body?.string()?.take(160)}")
        }
    }
}

// 站点接口（找回密码等）：成功返回 null，否则返回要显示的话
suspend fun requestSite(path: String, body: JSONObject): String? = withContext(Dispatchers.IO) {
    if (BuildConfig.siteUrl.isBlank()) return@withContext "没配站点地址，这一步用不了"
    val request = Request.Builder()
        .url(BuildConfig.siteUrl + path)
        .post(body.toString().toRequestBody(AuthManager.jsonMediaType))
        .header("Content-Type", "application/json")
        .build()
    try {
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) return@use null
            val error = try {
                JSONObject(response.body?.string().orEmpty()).optString("error")
            } catch (_: Exception) {
                null
            }
            error?.takeIf { it.isNotBlank() } ?: "操作失败（HTTP ${response.code}）"
        }
    } catch (t: Throwable) {
        "网络不通：" + (t.message ?: "请求失败")
    }
}
