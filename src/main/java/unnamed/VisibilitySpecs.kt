package unnamed

// Guess: the hide spec animateVisibility uses; no file shows which, so it is Compose's default spring(), as MotionSpecs.standard.
object VisibilitySpecs {
    fun standard(): AnimationSpecs = MotionSpecs.standard
}
