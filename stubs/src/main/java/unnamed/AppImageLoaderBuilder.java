// Stands in for the image loader library's (Coil's) ImageLoader.Builder.
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class AppImageLoaderBuilder {
    public final Context context;
    public Lazy memoryCache;
    public Lazy diskCache;

    public AppImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Caches left null stay null here, where Coil's build supplies defaults.
     */
    public final AppImageLoader build() {
        return new AppImageLoader(this.context, this.memoryCache, this.diskCache);
    }
}
