// Stands in for the Compose session holder that ActionModeLauncher case 1 publishes to: the holder's state and the value that awaits its end signal.
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

/** Shows the value of the session in progress, null when none is. */
class ResultHolder {
    @JvmField val current = mutableStateOf<ResultValue?>(null)
}

/** A session's value; the session lasts until signal completes. */
class ResultValue {
    @JvmField val signal = CompletableDeferred<Unit>()
}
