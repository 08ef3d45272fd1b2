// Stands in for the kotlin-stdlib and kotlinx-coroutines pieces that the carried coroutine code calls but no file holds: kotlin's CoroutineStackFrame as the shrunk code implements it (no stack trace element) and the owners of generic re-entered suspend methods (with the state types their continuations keep), and the unnamed bases of ObservableSource and ReflectiveTarget.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

interface StackFrame : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement? = null
}

// OwnerContinuation re-enters run with itself; no file names the owner.
interface SuspendOwner {
    fun run(value: Any?, continuation: Continuation<Any?>): Any?
}

// RetryResumeContinuation re-enters execute with itself (the other arguments null); no file names the executor or
// the state and context entry its continuation keeps.
interface RetryingExecutor {
    fun execute(a: Any?, b: Any?, c: Any?, d: Any?, continuation: Continuation<Any?>): Any?
}

interface RetryState

interface ContextEntry

// The interface ObservableSource joins with a FlowCollector; no file names its members.
interface Emitter

// ReflectiveTarget's base: a reflective accessor built for a class; no file or library found names it.
open class ConstructorAccessor @Throws(NoSuchMethodException::class) constructor(clazz: Class<*>)
