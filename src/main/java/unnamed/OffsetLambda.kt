package unnamed

/** Kind 4: FeedFooter's header moves down with the pull distance (pulled's value in px), at most headerPx. */
class OffsetLambda(private val repository: FeedRepository, private val headerPx: Float, private val pulled: () -> Any?, private val kind: Int) :
    (LayerScope) -> Unit {
    override fun invoke(layer: LayerScope) {
        layer.translationY = ((pulled() as? Number)?.toFloat() ?: 0f).coerceIn(0f, headerPx)
    }
}
