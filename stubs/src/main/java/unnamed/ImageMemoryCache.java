// Stands in for the image loader library's (Coil's) MemoryCache.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ImageMemoryCache {
    public final Context context;
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public ImageMemoryCache(Context context) {
        this.context = context;
    }
}
