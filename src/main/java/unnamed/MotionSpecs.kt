package unnamed

// Guess: the animation spec DelayedTask.animateTo uses; no file shows which, so it is Compose's default spring() (damping 1, stiffness 1500).
object MotionSpecs {
    @JvmField
    val standard: AnimationSpecs = AnimationSpecs.spring(1.0f, 1500.0f)
}

// Guess: the long-packed target DelayedTask.animateTo animates to (two packed floats or ints); which value class it is, no file says.
class PackedValue(packed: Long)
