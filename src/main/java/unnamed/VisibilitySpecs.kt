package unnamed

// Guess: the hide spec animateVisibility uses; no file shows which, so it is Compose's default spring() (damping 1, stiffness 1500).
object VisibilitySpecs {
    fun standard(): AnimationSpecs = AnimationSpecs.spring(1.0f, 1500.0f)
}
