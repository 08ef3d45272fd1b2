// Stand-in for Compose UI's ColorFilter: the Android ColorFilter it wraps.
package unnamed;

public class ContentBlock {
    public final android.graphics.ColorFilter colorFilter;

    public ContentBlock(android.graphics.ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
