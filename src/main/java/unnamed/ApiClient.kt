package unnamed

import org.json.JSONObject

object ApiClient {
    val client = LazyClient(ClientConfig(21))

    val jsonMediaType = MediaTypes.parse("application/json; charset=utf-8")

    suspend fun getResource(resourceType: String, resourceId: String): JSONObject? = runWith(IoDispatcher.instance,
        RestCall(resourceType, resourceId, null, 0)
    )

    suspend fun sendDocument(httpClient: String, authToken: String) {
        runWith(IoDispatcher.instance, RestCall(authToken, httpClient, null, 1))
    }

    fun getHttpClient(): HttpClient = client.value

    suspend fun submitJson(tableName: String, jsonBody: JSONObject): JSONObject? = runWith(IoDispatcher.instance,
        ApiCallContinuation(tableName, jsonBody, null)
    )

    suspend fun sendJsonBatch(url: String, jsonBody: JSONObject, method: Boolean) {
        runWith(
            IoDispatcher.instance,
            JsonBatchCall(url, jsonBody, method, null)
        )
    }

    suspend fun postJsonTo(url: String, path: String, jsonBody: JSONObject) {
        runWith(IoDispatcher.instance,
            ApiCallContinuation(path, url, jsonBody, null)
        )
    }

    suspend fun fetchList(urlString: String, resourceType: String): JSONObject? = runWith(IoDispatcher.instance,
        ResourceCall(urlString,resourceType, null, 19)
    )

    suspend fun getAccessToken(): String? {
        AuthManager.ensureFreshSession()
        return if (AuthManager.accessToken != null) AuthManager.accessToken else BuildConfig.anonKey
    }

    suspend fun getAuthorizedBody(url: String): String? {
        val builder = HttpRequestBuilder(10)
        builder.setUrl(url)
        builder.header("apikey", BuildConfig.anonKey)
        val token = getAccessToken()
        builder.header("Authorization", "Bearer $token")
        builder.header("Accept", "application/json")
        return getHttpClient().newCall(HttpRequest(builder)).execute().use { response ->
            val body = response.body?.text()
            if (!response.successful) {
                throw AuthException("HTTP ${response.code}: ${body?.let { StringUtils3.truncate(it, 300) }}")
            }
            body
        }
    }

    suspend fun isValid(token: String) {
        // Failures of the ban check are ignored
        try {
            BanChecker.checkLoginBan(token)
        } catch (e: Throwable) {
        }
    }
}
