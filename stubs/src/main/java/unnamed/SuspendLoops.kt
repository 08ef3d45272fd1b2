// Stands in for the static suspend function SuspendLoopContinuation re-enters (SuspendLoops.runLoop); its body and its parameters' types are in no file.
package unnamed

import kotlin.coroutines.Continuation

object SuspendLoops {
    /** Its body is in no file: returns Unit. */
    @JvmStatic
    fun runLoop(first: Any?, value: Long, second: Any?, continuation: Continuation<*>?): Any? = Unit
}
