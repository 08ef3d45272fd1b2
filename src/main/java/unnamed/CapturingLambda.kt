package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 19: FeedFooter's tab pills switch the repository to the picked tab in the remembered scope (capture = the scope).
 * Kind 20: FeedPage's graphicsLayer moves the feed down by the pull offset (capture = onAuthAction, not read here).
 */
class CapturingLambda(private val kind: Int, private val capture: Any, private val repository: FeedRepository) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            19 -> (capture as CoroutineScope).launch { repository.switchTab(arg as Int) }
            else -> (arg as LayerScope).translationY = repository.mutex.offset.getFloat()
        }
    }
}
