package unnamed

// Guess: BoundedFlingEffect's holder; only the accumulated offset shows, and what a settle does is set by its owner.
class FlingState {
    @JvmField var offset = 0f
    /** What a settle does; the argument is true for a pass beyond the negative edge. */
    @JvmField var onSettle: ((Boolean) -> Unit)? = null
}
