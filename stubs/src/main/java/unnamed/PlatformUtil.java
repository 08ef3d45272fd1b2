// Stands in for Media3's Util as DrmConfiguration's static set-up reads it: the device debug info.
package unnamed;

import android.os.Build;

public final class PlatformUtil {
    public static final String INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
