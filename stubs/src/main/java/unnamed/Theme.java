// Stand-in for Compose foundation's isSystemInDarkTheme(): the night bit of the configuration's uiMode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class Theme {
    private Theme() {
    }

    public static boolean isDark(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
        if (configuration == null) {
            configuration = Resources.getSystem().getConfiguration();
        }
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
