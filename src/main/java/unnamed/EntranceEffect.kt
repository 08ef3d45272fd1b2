package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect(item.id): the card fades in, the countdown ring round the close button runs, and then the
 * card is dismissed.
 */
class EntranceEffect(
    @JvmField val countdown: Animatable,
    @JvmField val anim: Animatable,
    @JvmField val item: BannerMessage,
    @JvmField val isAutoDismiss: MutableState<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        anim.animateTo(1.0f, AnimationSpecs.tween(260, null, 2))
        countdown.animateTo(1.0f, AnimationSpecs.tween(SHOW_MILLIS, AnimationSpecs.linearEasing, 2))
        NotificationComposables.dismissNotification(anim, item, isAutoDismiss)
    }

    companion object {
        const val SHOW_MILLIS = 4500
    }
}
