// Stands in for the static suspend function SuspendContinuation2 re-enters (ResultUtils.collectResult in its file; in the tree ResultUtils is kotlin's Result helpers); its body and its parameters' types are in no file.
package unnamed

import kotlin.coroutines.Continuation

object ResultCollector {
    /** Its body is in no file: returns Unit. */
    @JvmStatic
    fun collectResult(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?): Any? = Unit
}
