package unnamed;

import android.content.SharedPreferences;

public final class AppGlobals {
    // Set once by the Application when it installs the crash-log handler.
    public static SharedPreferences crashLogPrefs;
}
