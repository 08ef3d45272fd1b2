// Stands in for the kotlin-stdlib and kotlinx-coroutines pieces that the carried coroutine code calls but no file holds: kotlin's CoroutineStackFrame as the shrunk code implements it (no stack trace element) and the owner of a generic re-entered suspend method.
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
