/*
 * Shares one OkHttp client, built once with 2500 ms connect and read timeouts and with redirects
 * not followed, plus a volatile base URL and an init flag seen across threads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;

public abstract class HttpClientConfig {

    public static final OkHttpClient client;
    /**
     * Starts at the first KNOWN_BASES entry, and first throws if that list is empty.
     */
    public static volatile String baseUrl = CollectionsKt.first(MetingBaseRegistry.KNOWN_BASES);
    public static volatile boolean initialized;

    static {
        OkHttpClient.Builder settings = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        settings.connectTimeout(2500L, timeUnit);
        settings.readTimeout(2500L, timeUnit);
        settings.followRedirects(false);

        client = new OkHttpClient(settings);
    }
}
