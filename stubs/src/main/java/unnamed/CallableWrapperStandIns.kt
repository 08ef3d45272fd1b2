// Stands in for CallableWrapper's kotlin-reflect pieces (a guess: KCallableImpl's): the contract it implements, its caller, the lazy value and function reference it builds for computeAbsentArguments, and the unchecked access exception call throws; none is in any file.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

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

/** A function reference R8 merged with others, picked by kind. Its body is in no file: invoke gives null. */
class MethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = null
}

object LazyValues {
    /** Its body is in no file: keeps nothing, gives null. */
    @JvmStatic
    fun of(initial: Any?, compute: Function0<Any?>): Any? = null
}
