// Stands in for kotlin-stdlib's Result helpers as compiled code calls them (kotlin.ResultKt).
package unnamed

object ResultUtils {
    /** Throws the exception of a failed result; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailureResult) throw result.exception
    }

    /** The exception of a failed result, or null for any other value. */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}
