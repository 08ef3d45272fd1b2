package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The volume HUD's animation effects. Kind 1 opens the HUD while it is held (VolumeOverlay.isActive()),
 * kind 2 moves the level to VolumeOverlay.level. The first run snaps, later runs animate.
 */
class AnimationEffect(
    private val animation: Animatable,
    private val started: MutableState<Boolean>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (kind == 1) (if (VolumeOverlay.isActive()) 1f else 0f) else VolumeOverlay.level.getFloat()
        if (started.value) {
            animation.animateTo(target)
        } else {
            animation.snapTo(target)
            started.value = true
        }
    }
}
