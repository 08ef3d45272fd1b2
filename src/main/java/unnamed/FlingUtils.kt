package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object FlingUtils {
    // Guess: settling runs the state's settle action in the given scope; nothing in the tree shows its body.
    @JvmStatic
    fun settle(scope: CoroutineScope, state: FlingState, negative: Boolean) {
        scope.launch { state.onSettle?.invoke(negative) }
    }
}
