package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

val httpClient: OkHttpClient by lazy { OkHttpClient() }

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
