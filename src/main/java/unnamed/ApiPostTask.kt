package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The launched block that posts [body] to the site API's [path] (kind 2: the hall's forced bot trigger); the answer is not read and a failure is dropped. */
class ApiPostTask(val path: String, val body: JSONObject, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { SiteApi.post(path, body) }
    }
}
