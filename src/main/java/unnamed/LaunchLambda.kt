package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Kind 2: WaveBars' phase runs on about every frame while active (the effect restarts on each toggle). */
class LaunchLambda(
    private val kind: Int,
    continuation: Continuation<*>?,
    private val phase: FloatState,
    private val active: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (active && scope.isActive) {
            delay(16)
            phase.set((phase.getFloat() + 0.12f) % (2.0f * Math.PI.toFloat()))
        }
    }
}
