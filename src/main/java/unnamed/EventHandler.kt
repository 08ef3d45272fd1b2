package unnamed

import androidx.compose.runtime.MutableState

/** Handles one received event with the two states it updates. */
fun interface EventHandler {
    suspend fun handle(event: Any?, first: MutableState<Any?>, second: MutableState<Any?>)
}
