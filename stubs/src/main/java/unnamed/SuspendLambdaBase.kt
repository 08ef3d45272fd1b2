// Stands in for kotlin-stdlib's SuspendLambda as compiled coroutine bodies see it: create(completion, value), and
// invokeSuspend(result) with a failed result passed as a FailureResult.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class SuspendLambdaBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs the body on from its resume point, on the completion's dispatcher, and hands the outcome on. */
    override fun resumeWith(result: Result<Any?>) {
        val value = result.getOrElse { FailureResult(it) }
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(value) })
        } else {
            step(value)
        }
    }

    private fun step(value: Any?) {
        val outcome = try {
            val next = invokeSuspend(value)
            if (next === COROUTINE_SUSPENDED) return
            Result.success(next)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }
}
