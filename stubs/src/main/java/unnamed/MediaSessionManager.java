// Stands in for androidx.media's MediaSessionManager as its permission check reads it: the DEBUG flag.
package unnamed;

public final class MediaSessionManager {
    public static final boolean DEBUG = false;

    private MediaSessionManager() {
    }
}
