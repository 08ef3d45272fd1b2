package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientConfig {

    public static final HttpClientBuilder client;
    /**
     * Volatile, so a base URL written on one thread is visible to the others.
     */
    public static volatile String baseUrl = (String) CollectionUtils.unwrap(ConfigDefaults.baseUrl);
    public static volatile boolean initialized;

    static {
        // Connect and read time out after 2500 ms each, and redirects are not followed.
        HttpClientSettings settings = new HttpClientSettings();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        settings.setConnectTimeout(2500L, timeUnit);
        settings.setReadTimeout(2500L, timeUnit);
        settings.followRedirects = false;

        client = new HttpClientBuilder(settings);
    }
}
