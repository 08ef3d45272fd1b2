// Stands in for the image loader library's (Coil's) MemoryCache.
package unnamed;

import android.content.Context;

public final class ImageMemoryCache {
    public final Context context;

    public ImageMemoryCache(Context context) {
        this.context = context;
    }
}
