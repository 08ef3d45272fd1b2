package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Builds the image loader's caches: kind 0 the memory cache, kind 1 the disk cache. */
public final class CacheFactory implements Function0 {
    public final Context context;
    public final int kind;

    public CacheFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new ImageMemoryCache(this.context);
        }
        return new ImageDiskCache(new File(this.context.getCacheDir(), "image_cache"));
    }
}
