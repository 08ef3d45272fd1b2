package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A pull switch (ActionLambda kind 4): each time it turns on it runs its action, the page refresh,
 * in scope; offset is how far it was pulled.
 */
class ToggleController(private val scope: CoroutineScope) {
    var on = false
        private set
    var offset = 0f
        private set

    fun update(on: Boolean, offset: Float, action: ActionModeLauncher) {
        if (on && !this.on) {
            scope.launch { action.invoke() }
        }
        this.on = on
        this.offset = offset
    }
}
