// Stands in for androidx.media's MediaSessionManager.RemoteUserInfo: package name, pid, uid.
package unnamed;

public final class RemoteUserInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUserInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
