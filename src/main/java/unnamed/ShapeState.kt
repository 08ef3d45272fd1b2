package unnamed

/**
 * The shape whose offset offsetAnimationCoroutine animates; `offset` is that offset's Animatable.
 * A guess from that one caller: nothing in the tree builds one, so it starts at rest.
 */
class ShapeState {
    @JvmField val offset = Animatable(0f)
}
