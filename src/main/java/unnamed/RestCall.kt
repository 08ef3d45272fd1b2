/*
 * Two suspend helpers call the Supabase REST path for a table directly with OkHttp on the IO
 * dispatcher, sending the anon key and the current access token. countRows sends a HEAD with an
 * exact-count preference and reads the total from the response header. deleteRows sends a DELETE
 * with the given filter and throws when the status is not successful.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * 直接走 REST 接口的维护操作：按 Content-Range 读总数、按过滤条件批量删除。
 */

// 按 Content-Range 读总数
internal suspend fun countRows(table: String, filter: String): Int = withContext(Dispatchers.IO) {
    val request = Request.Builder()
        .url("${BuildConfig.supabaseUrl}/rest/v1/$table?$filter")
        .method("HEAD", null)
        .header("apikey", BuildConfig.anonKey)
        .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
        .header("Prefer", "count=exact")
        .build()
    // The total follows the slash, so 0-24/573 gives 573; a failed call, a missing header or a
    // non-numeric total gives 0.
    ApiClient.getHttpClient().newCall(request).execute().use { r ->
        if (!r.isSuccessful) 0
        else r.header("content-range")?.let { it.substringAfter('/', "").toIntOrNull() ?: 0 } ?: 0
    }
}

// 按过滤条件批量删除
internal suspend fun deleteRows(table: String, filter: String) {
    withContext(Dispatchers.IO) {
        require(filter.isNotBlank()) { "DELETE 必须带过滤器，否则会删整张表" }
        val request = Request.Builder()
            .url("${BuildConfig.supabaseUrl}/rest/v1/$table?$filter")
            .delete()
            .header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer ${ApiClient.getAccessToken()}")
            .build()
        // The error body is read and cut to 200 characters for the AuthException message.
        ApiClient.getHttpClient().newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw AuthException("HTTP ${resp.code}: ${resp.body?.string()?.take(200)}")
        }
    }
}
