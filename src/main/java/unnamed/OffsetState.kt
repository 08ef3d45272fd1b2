package unnamed

/** The feed's pull offset, which the pull gesture (FlingController) moves. */
class OffsetState {
    @JvmField val offset = FloatState(0f)
}
