package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlin.coroutines.Continuation

/** GET <supabase>/rest/v1/<table>?<query>: the rows as a JSON array (ApiClient.fetchList); 19 is the only kind the callers use. */
class ResourceCall(
    private val table: String,
    private val query: String,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> JSONArray {
    override suspend fun invoke(scope: CoroutineScope): JSONArray =
        JSONArray(ApiClient.getAuthorizedBody("${BuildConfig.supabaseUrl}/rest/v1/$table?$query") ?: "[]")
}
