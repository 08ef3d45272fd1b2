// Stands in for the static continuation SuspendBlock completes to (FlowKt.context in its file; kotlinx's FlowKt has no such field); it is in no file.
package unnamed

import kotlin.coroutines.Continuation

object BlockCompletion {
    /** Its value is in no file: null (no completion). */
    @JvmField val context: Continuation<Any?>? = null
}
