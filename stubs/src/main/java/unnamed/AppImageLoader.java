// Stands in for the image loader library's (Coil's) ImageLoader.
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class AppImageLoader {
    public final Context context;
    public final Lazy memoryCache;
    public final Lazy diskCache;

    public AppImageLoader(Context context, Lazy memoryCache, Lazy diskCache) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
