package unnamed

/**
 * The shape whose offset offsetAnimationCoroutine animates; `c` is the offset's Animatable (the only name the files
 * give it). A guess from that one caller: nothing in the tree builds one, so it starts at rest.
 */
class ShapeState {
    @JvmField val c = Animatable(0f)
}
