// Stands in for the image loader library's (Coil's) engine internals that its merged load coroutine (ApiCallContinuation kinds 1 and 2) calls, the execute that LoadPageJob calls and what ImageLoaderOptions holds.
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

interface LoadSource
interface LoadComponents
interface LoadOptions
interface LoadEventListener

/** EventListener.Factory; the loader options hold NONE. */
class LoadEventListenerFactory {
    companion object {
        @JvmField val NONE = LoadEventListenerFactory()
    }
}

/** ImageRequest.Defaults: the loader-wide request defaults (ImageLoaderOptions only keeps them). */
class ImageDefaults
interface CacheKey

class CachePolicy(@JvmField val writeEnabled: Boolean)

class ImageLoadRequest(@JvmField val memoryCachePolicy: CachePolicy)

interface CachedImage {
    fun isCacheable(): Boolean
    fun size(): Long
}

class DecodedImage(
    @JvmField val image: CachedImage,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: Any?,
    @JvmField val diskCacheKey: String?,
)

class PlaceholderState(@JvmField val isCached: Boolean)

class LoadSuccess(
    @JvmField val image: CachedImage,
    @JvmField val request: ImageLoadRequest,
    @JvmField val dataSource: Any?,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)

class StrongMemoryCache {
    private val entries = LinkedHashMap<CacheKey?, Triple<CachedImage, Map<String, Any>, Long>>()

    /**
     * Keeps every entry with no size limit or eviction, unlike Coil's strong memory cache, which
     * is bounded by its maximum size and drops least recently used entries.
     */
    fun put(key: CacheKey?, image: CachedImage, extras: Map<String, Any>, size: Long) {
        entries[key] = Triple(image, extras, size)
    }
}

class MemoryCache {
    @JvmField val lock = Any()
    @JvmField val store = StrongMemoryCache()
}

class LoaderConfig(@JvmField val context: Context)

abstract class ImageLoaderRef(@JvmField val config: LoaderConfig) {
    abstract fun memoryCache(): MemoryCache?

    /** RealImageLoader.execute(request, type): type 0 is an enqueued request, 1 an executed one (LoadPageJob). */
    abstract suspend fun load(request: ImageLoadRequest, type: Int): Any?
}

class SystemCallbacks(@JvmField val loaderRef: WeakReference<ImageLoaderRef>, @JvmField val callbacks: ComponentCallbacks) {
    @JvmField var context: Context? = null

    fun shutdown() {
        context?.unregisterComponentCallbacks(callbacks)
        context = null
    }
}

class LoaderServices(@JvmField val loader: ImageLoaderRef)

abstract class ImageLoaderHolder(@JvmField val systemCallbacks: SystemCallbacks, @JvmField val services: LoaderServices) {
    abstract fun fetch(
        source: LoadSource?,
        components: LoadComponents?,
        request: ImageLoadRequest?,
        data: Any?,
        options: LoadOptions?,
        listener: LoadEventListener?,
        cont: Continuation<Any?>,
    ): Any?

    abstract fun decode(request: ImageLoadRequest?, data: Any?, options: LoadOptions?, listener: LoadEventListener?, cont: Continuation<Any?>): Any?
}
