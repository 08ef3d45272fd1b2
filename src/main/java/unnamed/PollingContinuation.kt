package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that applies [index] to [owner].
 */
fun indexUpdateBlock(owner: ChangeSource, index: Int): suspend UpdateScope.() -> Unit = {
    owner.applyIndex(index)
}

/**
 * Suspend block that polls [owner] once when it is ready to be polled.
 */
fun pollBlock(owner: ChangeSource): suspend CoroutineScope.() -> Unit = {
    if (owner.shouldPoll()) {
        // Poll runs at most once per block invocation, and only when shouldPoll returns true.
        owner.poll()
    }
}
