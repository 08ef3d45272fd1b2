/*
 * Sends one JSON object to a Supabase REST table as an OkHttp POST, inside a suspend lambda that
 * runs on a coroutine scope. The request carries the anon key, a bearer token read at call time
 * and a minimal-return preference. The response is checked only when expectResult is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * POST <supabase>/rest/v1/<table> without reading the row back (ApiClient.sendJsonBatch). When the caller
 * expects a result, a refused insert throws "HTTP <code>: <body>"; otherwise it is dropped.
 */
class JsonBatchCall(
    private val table: String,
    private val body: JSONObject,
    private val expectResult: Boolean,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The token is read each time invoke runs, so a later call sends whatever ApiClient holds
        // at that moment.
        val request = Request.Builder()
            .url("${BuildConfig.supabaseUrl}/rest/v1/$table")
            .post(body.toString().toRequestBody(ApiClient.jsonMediaType))
            .header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
            .header("Content-Type", "application/json")
            .header("Prefer", "return=minimal")
            .build()
        // execute blocks the calling thread until the response arrives. use closes the response on
        // every path, including the throw below.
        ApiClient.getHttpClient().newCall(request).execute().use { response ->
            if (expectResult && !response.isSuccessful) {
                // The body is read only on failure. text is null when the response has no body,
                // and the message then contains the word null.
                val text = response.body?.string()
                // The result of isValid is discarded, and the exception follows either way.
                ApiClient.isValid(text)
                // The body is cut to its first 300 characters, so a 1,000-character error page
                // yields 300.
                throw AuthException("HTTP ${response.code}: ${text?.take(300)}")
            }
        }
    }
}
