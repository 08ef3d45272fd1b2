package unnamed

import kotlinx.coroutines.CoroutineScope

// Guess: the receiver kinds 1 and 2 of ActionAdapter launch on; W is what holds its scope (Q()).
class RefreshContinuation(@JvmField val W: RefreshScopeHolder)

class RefreshScopeHolder(@JvmField val scope: CoroutineScope) {
    fun Q(): CoroutineScope = scope
}

// Guess: the block kinds 1 and 2 of ActionAdapter launch with the value (kind 2 or 3); its body is in no file, so it does nothing.
class ScopeLaunch(
    target: RefreshContinuation,
    value: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
