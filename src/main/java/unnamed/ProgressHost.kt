package unnamed

import androidx.compose.runtime.MutableState

// Guess: what runProgress animates: its running flag and its progress from 0 to 1.
class ProgressHost(
    @JvmField val running: MutableState<Boolean>,
    @JvmField val progress: Animatable,
)

// Guess: who hears runProgress's progress; no file shows what it is told.
interface ProgressListener

// Guess: the per-frame step runProgress hands the animation (kind 0); its body is in no file, so it does nothing.
class ProgressStep(
    listener: ProgressListener,
    host: ProgressHost,
    kind: Int,
) : (Animatable) -> Unit {
    override fun invoke(animatable: Animatable) {
    }
}
