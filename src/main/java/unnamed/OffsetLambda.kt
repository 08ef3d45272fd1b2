package unnamed

/**
 * Kind 4: FeedFooter's header moves down with the pull distance (pulled's value in px), at most headerPx.
 * Kind 1: SwipeActionRow's cover shows only while the row is swiped to the right (offset).
 */
class OffsetLambda private constructor(
    private val repository: FeedRepository?,
    private val headerPx: Float,
    private val pulled: (() -> Any?)?,
    private val kind: Int,
    private val offset: Animatable?,
) : (LayerScope) -> Unit {
    constructor(repository: FeedRepository, headerPx: Float, pulled: () -> Any?, kind: Int) : this(repository, headerPx, pulled, kind, null)

    constructor(kind: Int, offset: Animatable) : this(null, 0f, null, kind, offset)

    override fun invoke(layer: LayerScope) {
        if (kind == 1) {
            layer.alpha = if (offset!!.currentValue() > 0f) 1f else 0f
            return
        }
        layer.translationY = ((pulled!!() as? Number)?.toFloat() ?: 0f).coerceIn(0f, headerPx)
    }
}
