package unnamed

import kotlinx.coroutines.CoroutineScope

// Guess: the steps pulseAnimation launches; kinds 2 and 3, the only ones a file builds, animate the value to targets[index] as AvatarUploader's case 0 does inline.
class AvatarWorker(
    private val animation: Animatable,
    private val targets: FloatArray,
    private val index: Int,
    completion: Any?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animateTo(targets[index])
    }
}
