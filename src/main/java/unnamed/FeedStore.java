package unnamed;

import android.content.SharedPreferences;

public final class FeedStore {
    // The "feed-cache" preferences, set by the Application once the cache version is checked.
    public static SharedPreferences prefs;
}
