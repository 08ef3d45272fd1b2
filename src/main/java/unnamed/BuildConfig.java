package unnamed;

/**
 * The backend the app talks to: the Supabase project, the site API and the Meting API. Each value
 * is read from a system property, and by default points at the local stand-in (stubs/backend).
 */
public final class BuildConfig {
    public static final String backendUrl = System.getProperty("glassdemo.backend", "http://127.0.0.1:54321");
    public static final String supabaseUrl = System.getProperty("glassdemo.supabaseUrl", backendUrl);
    /** The storage base used when supabaseUrl is blank. */
    public static final String localUrl = System.getProperty("glassdemo.localUrl", backendUrl);
    public static final String AUTH_URL = supabaseUrl + "/auth/v1";
    public static final String anonKey = System.getProperty("glassdemo.anonKey",
            "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJpc3MiOiJnbGFzc2RlbW8tYmFja2VuZCIsInJvbGUiOiJhbm9uIiwiZXhwIjo0MTAyNDQ0ODAwfQ.faQr7wqoG6t3ZRMQdqZ0M3wMM4iqL3jKprypMOMmOn4");
    public static final String siteUrl = System.getProperty("glassdemo.siteUrl", backendUrl);
    public static final String metingUrl = System.getProperty("glassdemo.metingUrl", backendUrl + "/meting");
    /** The app's own realtime websocket (UpstreamProvider, presence); blank leaves it off. */
    public static final String UPSTREAM_URL = System.getProperty("glassdemo.upstreamUrl", "ws" + backendUrl.substring(4) + "/presence");
    /** Without an anon key the app stays on its offline demo data and sends no requests. */
    public static final boolean enabled = !anonKey.isBlank();
}
