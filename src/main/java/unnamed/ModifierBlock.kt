package unnamed

import androidx.compose.runtime.State

/** Kind 2: the pull note text's graphicsLayer block, faded in with noteAlpha as far as the note shows. */
class ModifierBlock(
    private val scope: PullNoteController,
    private val thresholdPx: Float,
    private val noteAlpha: State<Float>,
    private val pulled: () -> Any?,
    private val kind: Int
) : (LayerScope) -> Unit {
    override fun invoke(layer: LayerScope) {
        val distance = (pulled() as? Number)?.toFloat() ?: 0f
        layer.alpha = noteAlpha.value * noteProgress(scope, distance, thresholdPx)
    }
}
