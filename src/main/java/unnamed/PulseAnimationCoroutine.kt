package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.launch

suspend fun pulseAnimation(
    scope: kotlinx.coroutines.CoroutineScope,
    phase: Animatable,
    pulse: Animatable,
    restingBase: FloatArray,
    restingScale: Int,
    restingPulse: FloatArray,
    enabled: State<Boolean>
) {
    // When disabled, both values are left exactly as they are.
    if (!enabled.value) return
    // Animates unless the phase is at or below zero; a NaN phase also animates
    if (!(phase.currentValue() <= 0.0f)) {
        // Both animations run concurrently in scope, and this function returns without waiting for
        // them.
        scope.launch(block = AvatarWorker(pulse, restingBase, restingScale, null, 2))
        scope.launch(block = AvatarWorker(phase, restingPulse, restingScale, null, 3))
    } else {
        // restingScale must be a valid index into both arrays.
        pulse.snapTo(restingBase[restingScale])
        phase.snapTo(restingPulse[restingScale])
    }
}
