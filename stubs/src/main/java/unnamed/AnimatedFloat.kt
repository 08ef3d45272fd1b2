// Stand-in for Compose animation-core's Animatable(Float): the value is snapshot state; with no frame clock animateTo settles on its target at once.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AnimatedFloat(initialValue: Float) : State<Float> {
    private val current = mutableStateOf(initialValue)

    override val value: Float
        get() = current.value

    suspend fun snapTo(targetValue: Float) {
        current.value = targetValue
    }

    suspend fun animateTo(targetValue: Float) {
        current.value = targetValue
    }
}
