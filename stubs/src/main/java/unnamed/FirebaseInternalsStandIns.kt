// Stands in for Firebase internals the left-out Firebase copies name: the topics queue and its operations, the component binding types, and protobuf's Utf8 helpers.
package unnamed

import java.util.ArrayDeque
import java.util.regex.Pattern

/** Firebase Messaging's SharedPreferencesQueue: the queued topic operations, head first. */
class RequestQueue {
    @JvmField val requests: ArrayDeque<String> = ArrayDeque()
}

/** Firebase Messaging's TopicOperation: an operation and its topic, queued as "operation!topic". */
class TaskKey(@JvmField val operation: String, @JvmField val topic: String) {
    companion object {
        @JvmField val pattern: Pattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}")
    }
}

/** DependencyBinding's contract, the context it keeps and what provides it. */
interface Binding

interface ComponentContext

interface BindingProvider

/** protobuf's Utf8.Processor, picked by kind: 0 the safe one, 1 the Unsafe one. */
class Utf8Codec(@JvmField val kind: Int)

/** protobuf's UnsafeUtil checks; no Unsafe paths are used here. */
object UnsafeSupport {
    @JvmField val ARRAY_ACCESS: Boolean = false
    @JvmField val MEMORY_ACCESS: Boolean = false
}

/** protobuf's Android.isOnAndroidDevice: Android's libcore is there. */
object PlatformCheck {
    @JvmStatic
    fun isAndroid(): Boolean = try {
        Class.forName("libcore.io.Memory")
        true
    } catch (e: Throwable) {
        false
    }
}

/** protobuf's Utf8.UnpairedSurrogateException. */
class UnpairedSurrogateError(index: Int, length: Int) :
    IllegalArgumentException("Unpaired surrogate at index $index of $length")
