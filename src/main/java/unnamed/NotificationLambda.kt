package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The banner's close tap: fades the banner out and removes it (NotificationComposables.dismissNotification). */
class NotificationLambda(
    private val scope: CoroutineScope,
    private val anim: Animatable,
    private val item: BannerMessage,
    private val isAutoDismiss: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { NotificationComposables.dismissNotification(anim, item, isAutoDismiss) }
    }
}
