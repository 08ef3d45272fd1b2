// Stands in for androidx.media's MediaSessionManager as its permission check reads it: the DEBUG flag (b).
package unnamed;

public final class MediaSessionManager {
    public static final boolean b = false;

    private MediaSessionManager() {
    }
}
