// Stands in for the library values that ProviderFactory's merged default lambdas return (Compose locals' defaults, ktor's client, Compose's PathMeasure, ...); nothing in the tree identifies them further, so each is a plain value.
package unnamed

import android.graphics.PathMeasure

/** Case 3's value, built with its kind. */
class ClassAncestor(@JvmField val kind: Int)

/** Case 4's pair of ints. */
class IntPair(@JvmField val first: Int, @JvmField val second: Int)

/** Case 5's two index arrays. */
class IndexArrays(@JvmField val first: IntArray, @JvmField val second: IntArray) {
    companion object {
        @JvmField
        val EMPTY = IndexArrays(IntArray(0), IntArray(0))
    }
}

/** Case 6's factory. */
object InstanceFactory {
    @JvmStatic
    fun create(): Any = InstanceFactory
}

/** Case 8's composition-local default. */
object LocalDefaults

/** Case 9's composition-local default. */
object LocalFallbacks

/** Case 13's spec and preset. */
class DefaultSpec

object DefaultSpecs {
    @JvmField
    val DEFAULT = DefaultSpec()
}

object PresetValues {
    @JvmField
    val PRESET: Any = DefaultSpecs.DEFAULT
}

/** Cases 16, 22 and 23's shared instances. */
object InitialStateHolder

object DefaultInstanceHolder

object StaticInstanceHolder

/** Case 24's platform support object. */
class PlatformSupport {
    companion object {
        @JvmField
        val DEFAULT: Any = Any()
    }
}

/** Cases 26 and 27: an HTTP client (ktor's HttpClient over its config), and its wrapper. */
class HttpClientSettings

class HttpClientInstance(@JvmField val settings: HttpClientSettings) {
    companion object {
        @JvmField
        val DEFAULTS: Any = Any()
    }
}

class HttpClientWrapper(@JvmField val client: HttpClientInstance)

/** Case 28's state. */
class SimpleState

/** The default case: Compose's PathMeasure over Android's. */
class PathMeasureWrapper(@JvmField val measure: PathMeasure)
