package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 26: the empty feed's 重试 button clears the error and reloads the selected tab (ResetFeedJob case 2). */
class ScopedAction(private val kind: Int, private val scope: CoroutineScope, private val repository: FeedRepository) : () -> Unit {
    override fun invoke() {
        scope.launch { ResetFeedJob(repository, 2).invoke(this) }
    }
}
