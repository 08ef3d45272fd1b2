package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Each volume key press (VolumeOverlay.showCount) kicks the HUD's wave: snap to full, then settle back. */
class SnapEffect(
    private val animation: Animatable,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.snapTo(1f)
        animation.animateTo(0f)
    }
}
