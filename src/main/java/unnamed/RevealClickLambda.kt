package unnamed

/** A click on SwipeActionRow's cover: an open cover (coverWidth) closes, a closed one opens. */
class RevealClickLambda(private val offset: Animatable, private val coverWidth: Float) : () -> Unit {
    override fun invoke() {
        offset.animateTo(if (offset.currentValue() >= coverWidth) 0.0f else coverWidth)
    }
}
