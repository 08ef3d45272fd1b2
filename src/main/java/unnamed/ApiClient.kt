/*
 * Singleton for HTTP access: one shared OkHttpClient, a JSON media type, and suspend helpers. Most
 * helpers hand a call object to runWith on Dispatchers.IO. getAuthorizedBody instead builds and
 * runs a GET itself. Each authorized request first refreshes the session through AuthManager, then
 * sends the apikey header and a bearer token. Failed responses become AuthException carrying the
 * status code and a prefix of the body.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

object ApiClient {
    val client = LazyClient(ClientConfig(21))

    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Returns whatever countRows yields for the two arguments.
     */
    suspend fun getResource(resourceType: String, resourceId: String): Int = countRows(resourceType, resourceId)

    /**
     * Passes both arguments unchanged to deleteRows.
     */
    suspend fun sendDocument(httpClient: String, authToken: String) {
        deleteRows(httpClient, authToken)
    }

    @JvmStatic
    fun getHttpClient(): OkHttpClient = client.value

    /**
     * The request runs on the IO dispatcher; the parsed reply comes back as a nullable JSONObject.
     */
    suspend fun submitJson(tableName: String, jsonBody: JSONObject): JSONObject? = runWith(Dispatchers.IO,
        ApiCallContinuation(tableName, jsonBody, null)
    )

    suspend fun sendJsonBatch(url: String, jsonBody: JSONObject, method: Boolean) {
        runWith<Unit>(
            Dispatchers.IO,
            JsonBatchCall(url, jsonBody, method, null)
        )
    }

    suspend fun postJsonTo(url: String, path: String, jsonBody: JSONObject) {
        runWith<Unit>(Dispatchers.IO,
            ApiCallContinuation(path, url, jsonBody, null)
        )
    }

    suspend fun fetchList(urlString: String, resourceType: String): JSONArray = runWith(Dispatchers.IO,
        ResourceCall(urlString,resourceType, null, 19)
    )

    suspend fun getAccessToken(): String? {
        // The session is refreshed before accessToken is read, so a renewed token is the one
        // returned; with no token the anon key is returned instead.
        AuthManager.ensureFreshSession()
        return if (AuthManager.accessToken != null) AuthManager.accessToken else BuildConfig.anonKey
    }

    suspend fun getAuthorizedBody(url: String): String? {
        val builder = Request.Builder()
        builder.url(url)
        builder.header("apikey", BuildConfig.anonKey)
        val token = getAccessToken()
        // Without a session token this sends the anon key as the bearer value.
        builder.header("Authorization", "Bearer $token")
        builder.header("Accept", "application/json")
        // execute blocks the current thread, and use closes the response on both the normal and
        // the throwing path.
        return getHttpClient().newCall(builder.build()).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful) {
                // The body is read before the status check so the error can quote it; a 401 with a
                // long body gives "HTTP 401: " plus its first 300 characters.
                throw AuthException("HTTP ${response.code}: ${body?.take(300)}")
            }
            body
        }
    }

    // POST rpc/following_posts: the followed users' posts as a JSON array; a refused call throws "HTTP <code>: <body>"
    // (CoroutineTask body 12).
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFollowingFeed(args: JSONObject): JSONArray =
        kotlinx.coroutines.coroutineScope(CoroutineTask(args, null, 12) as suspend CoroutineScope.() -> Any?) as JSONArray

    suspend fun isValid(token: String?) {
        // Failures of the ban check are ignored
        try {
            BanChecker.checkLoginBan(token)
        } catch (e: Throwable) {
        }
    }

    // The compiled request bodies (ApiCallContinuation) call these two with their own continuation.
    fun accessToken(cont: Continuation<Any?>): Any? = ::getAccessToken.startCoroutineUninterceptedOrReturn(cont)

    /**
     * Starts isValid on the caller's continuation; the result is either COROUTINE_SUSPENDED or
     * Unit once the check has finished.
     */
    fun reportFailure(body: String?, cont: Continuation<Any?>): Any? = suspend { isValid(body) }.startCoroutineUninterceptedOrReturn(cont)
}
