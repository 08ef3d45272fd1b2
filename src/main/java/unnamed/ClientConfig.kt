package unnamed

import okhttp3.OkHttpClient

/** Builds the one HTTP client of the app (ApiClient.client); 21 is the only kind the callers use. */
class ClientConfig(kind: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
