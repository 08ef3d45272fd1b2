package unnamed

/**
 * The pull note glass's graphicsLayer block: pulled is the pull distance in px (0 when nothing gives one). The glass
 * grows in until the pull reaches thresholdPx and follows the pull down up to maxPx; a running refresh or a shown
 * result keeps it whole.
 */
class PullGesture(
    private val scope: PullNoteController,
    private val maxPx: Float,
    private val thresholdPx: Float,
    private val pulled: () -> Any?
) : (LayerScope) -> Unit {
    override fun invoke(layer: LayerScope) {
        val distance = (pulled() as? Number)?.toFloat() ?: 0f
        val progress = noteProgress(scope, distance, thresholdPx)
        layer.translationY = distance.coerceIn(0f, maxPx) * 0.5f
        layer.scaleX = 0.6f + 0.4f * progress
        layer.scaleY = 0.6f + 0.4f * progress
        layer.alpha = progress
    }
}

/** How far the note is shown, 0 to 1: whole while a refresh runs or its result shows, else the pull over the threshold. */
fun noteProgress(scope: PullNoteController, distance: Float, thresholdPx: Float): Float =
    if (scope.refreshing.value || scope.state.value != null) 1f else (distance / thresholdPx).coerceIn(0f, 1f)
