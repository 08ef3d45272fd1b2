/*
 * Value object for an image loader's settings: the application context, the defaults, three lazy
 * holders and the component registry, all in final fields. equals compares the context with
 * areEqual and the defaults with equals, but it compares the lazy holders and the registry by
 * identity. Two options built with separate but equivalent holders are therefore unequal. hashCode
 * and toString also fold in the shared LoadEventListenerFactory.NONE, and toString prints a logger
 * that is always null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderOptions {
    public final Context application;
    public final ImageDefaults defaults;
    public final LazyClient mainCoroutineContextLazy;
    public final LazyClient memoryCacheLazy;
    public final LazyClient diskCacheLazy;
    public final LoadComponents componentRegistry;

    public ImageLoaderOptions(Context context, ImageDefaults defaults, LazyClient coroutineLazy,
            LazyClient memoryCacheLazy, LazyClient diskCacheInitializer,
            LoadComponents componentRegistry) {
        // References are stored as given, with no null checks or copies.
        this.application = context;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = coroutineLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheInitializer;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions options = (ImageLoaderOptions) other;
        // areEqual tolerates a null application on either side, but defaults is called directly
        // and must be non-null.
        return Intrinsics.areEqual(this.application, options.application) &&
                this.defaults.equals(options.defaults) &&
                this.mainCoroutineContextLazy == options.mainCoroutineContextLazy &&
                this.memoryCacheLazy == options.memoryCacheLazy &&
                this.diskCacheLazy == options.diskCacheLazy &&
                this.componentRegistry == options.componentRegistry;
    }

    @Override
    public int hashCode() {
        // Each part is folded as h = (h + part) * 31. Every field is dereferenced here, so unlike
        // equals this throws when application is null.
        int h = this.application.hashCode() * 31;
        int h4 = (this.defaults.hashCode() + h) * 31;
        int i = (this.mainCoroutineContextLazy.hashCode() + h4) * 31;
        int i2 = (this.memoryCacheLazy.hashCode() + i) * 31;
        int i3 = (this.diskCacheLazy.hashCode() + i2) * 31;
        // Mixes in the shared LoadEventListenerFactory.NONE, which is not a field here; every
        // instance adds the same value, so equal options still hash alike.
        int i4 = (LoadEventListenerFactory.NONE.hashCode() + i3) * 31;
        return (this.componentRegistry.hashCode() + i4) * 31;
    }

    @Override
    public String toString() {
        // eventListenerFactory is LoadEventListenerFactory.NONE and logger always prints as null; neither
        // is stored on this object.
        return "Options(application=" + this.application +
                ", defaults=" + this.defaults +
                ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy +
                ", memoryCacheLazy=" + this.memoryCacheLazy +
                ", diskCacheLazy=" + this.diskCacheLazy +
                ", eventListenerFactory=" + LoadEventListenerFactory.NONE +
                ", componentRegistry=" + this.componentRegistry +
                ", logger=" + null + ")";
    }
}
