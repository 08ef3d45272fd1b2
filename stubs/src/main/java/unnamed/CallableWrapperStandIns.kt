// Stands in for CallableWrapper's kotlin-reflect pieces (a guess: KCallableImpl's): the contract it implements, its caller, the lazy value it builds for computeAbsentArguments (its function reference is the tree's MethodReferenceLambda, kind 7), and the unchecked access exception call throws; none is in any file.
package unnamed


interface ClassDescriptorSource {
    fun getCaller(): CallableCaller

    fun loadParameters(): List<Any?>

    fun getParameters(): List<Any?>
}

interface CallableCaller {
    @Throws(IllegalAccessException::class)
    fun call(args: Array<out Any?>): Any?
}

class CallAccessException(cause: IllegalAccessException) : RuntimeException(cause)

/** The owner computeAbsentArguments is named on. */
class CallableFunctions

object LazyValues {
    /** Its body is in no file: keeps nothing, gives null. */
    @JvmStatic
    fun of(initial: Any?, compute: Function0<Any?>): Any? = null
}
