package unnamed

// Guess: the animation spec DelayedTask.animateTo uses; its curve is in no file (the Animatable stand-in reaches its target at once).
object MotionSpecs {
    @JvmField
    val standard: Any = Any()
}

// Guess: the long-packed target DelayedTask.animateTo animates to (two packed floats or ints); which value class it is, no file says.
class PackedValue(@JvmField val packed: Long)
