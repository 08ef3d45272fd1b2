// Stands in for androidx.media's MediaSessionManager.RemoteUserInfo: package name (a), pid (b), uid (c).
package unnamed;

public final class RemoteUserInfo {
    public final String a;
    public final int b;
    public final int c;

    public RemoteUserInfo(String packageName, int pid, int uid) {
        this.a = packageName;
        this.b = pid;
        this.c = uid;
    }
}
