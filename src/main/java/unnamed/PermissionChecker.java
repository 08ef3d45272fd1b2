package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class PermissionChecker {
    public static final boolean DEBUG = MediaSessionManager.DEBUG;
    public Context context;
    public ContentResolver contentResolver;

    public final boolean hasPermission(RemoteUserInfo userInfo, String permission) {
        int pid = userInfo.pid;
        // A negative pid falls back to a package-wide check by userInfo.packageName. A result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        return (pid < 0 ? this.context.getPackageManager().checkPermission(permission, userInfo.packageName) == 0 : this.context.checkPermission(permission, pid, userInfo.uid) == 0);
    }
}
