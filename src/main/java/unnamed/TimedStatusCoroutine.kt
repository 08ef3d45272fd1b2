/*
 * Coroutines that change a Compose state after a fixed delay. Two clear a non-null message, one
 * resets a true flag, and two set a flag to true. Cancelling the caller during the delay leaves
 * the state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun timedStatus(status: MutableState<String?>) {
    // With nothing to clear, it returns at once instead of waiting 4 s.
    if (status.value == null) return
    kotlinx.coroutines.delay(4000L)
    status.value = null
}

suspend fun timedStatusBoolean(status: MutableState<Boolean>) {
    if (!status.value) return
    kotlinx.coroutines.delay(3000L)
    status.value = false
}

/**
 * Sets true unconditionally, even when the flag is already true.
 */
suspend fun timedStatusPulse(status: MutableState<Boolean>) {
    kotlinx.coroutines.delay(540L)
    status.value = true
}

suspend fun timedStatusClear(status: MutableState<String?>) {
    if (status.value == null) return
    kotlinx.coroutines.delay(2600L)
    status.value = null
}

suspend fun timedStatusShow(status: MutableState<Boolean>) {
    kotlinx.coroutines.delay(320L)
    status.value = true
}
