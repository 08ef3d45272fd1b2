package unnamed

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Reports only whether the POST got a 2xx status and ignores the response body.
 */
suspend fun rpcBoolean(functionName: String, params: JSONObject): Boolean {
    val request = Request.Builder()
        .url("${BuildConfig.supabaseUrl}/rest/v1/rpc/$functionName")
        .method("POST", params.toString().toRequestBody(ApiClient.jsonMediaType))
        .header("apikey", BuildConfig.anonKey)
        .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
        .header("Content-Type", "application/json")
        .build()

    // A thrown network or I/O error becomes false, so callers cannot tell a failed call from a
    // rejected one.
    return runCatching {
        ApiClient.getHttpClient().newCall(request).execute().use { response ->
            response.isSuccessful
        }
    }.getOrDefault(false)
}

/**
 * Same request as rpcBoolean plus an Accept header, but the answer comes from the body.
 */
suspend fun rpcBooleanResult(functionName: String, params: JSONObject): Boolean? {
    val request = Request.Builder()
        .url("${BuildConfig.supabaseUrl}/rest/v1/rpc/$functionName")
        .method("POST", params.toString().toRequestBody(ApiClient.jsonMediaType))
        .header("apikey", BuildConfig.anonKey)
        .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .build()

    // Returns null for a non-2xx status, a missing body, a body that is not exactly true or false
    // after trimming, or a thrown error. For example, " true\n" yields true. The use block closes
    // the response on every path.
    return runCatching {
        ApiClient.getHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            // The RPC answers with a bare JSON boolean
            when (response.body?.string()?.trim()) {
                "true" -> true
                "false" -> false
                else -> null
            }
        }
    }.getOrNull()
}
