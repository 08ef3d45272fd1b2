package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MetingBaseRegistry {
    // The Meting API bases the app may use, from the glassdemo.meting.bases setting
    // (comma-separated); the first is the default, the config's Meting URL unless set.
    public static final List<String> KNOWN_BASES =
            Arrays.asList(System.getProperty("glassdemo.meting.bases", BuildConfig.metingUrl).split(","));

    /** A base without its trailing slashes, ready for "/?server=...". */
    public static String normalizeBase(String base) {
        String normalized = base;
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
