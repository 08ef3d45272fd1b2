package unnamed

/**
 * What OverscrollSpring's pull reads and moves: the offset, whether the pull has started or finished, and whether the
 * offset sits at a bound. A guess from OverscrollSpring alone: nothing in the tree builds one.
 */
class OverscrollState {
    @JvmField var finished = false
    @JvmField var started = false
    @JvmField val offset = FloatState(0f)
    @JvmField var onBoundary = false
}
