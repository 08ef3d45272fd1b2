// Stands in for kotlin's SuspendLambda as PollLambda's hand-written state machine extends it (the stdlib keeps the class internal): an arity, the completion, create(completion, receiver) and invokeSuspend; a resume re-enters invokeSuspend and hands a finished result on to the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda2(@JvmField val arity: Int, @JvmField val completion: Continuation<*>?) : Continuation<Any?> {
    abstract fun create(continuation: Continuation<*>?, scope: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val done = completion as Continuation<Any?>?
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull())
        } catch (e: Throwable) {
            done?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) done?.resumeWith(Result.success(outcome))
    }
}
