package unnamed

import androidx.compose.runtime.State

/**
 * The pull note glass's content: a dot on the surface colour, ringColor while pulling and noteColor, turning with
 * rotation, while a refresh runs.
 */
class PullNoteBody(
    private val ringColor: Long,
    private val scope: PullNoteController,
    private val noteColor: Long,
    private val rotation: State<Float>,
    sizePx: Float,
    private val surfaceColor: Long
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(row: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val turning = scope.refreshing.value
            val dot = Backgrounds.background(
                Paddings.paddingAll(Backgrounds.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 22f), surfaceColor, Shapes.pill()), 4f),
                if (turning) noteColor else ringColor, Shapes.pill()
            )
            Spacers.spacer(composer, DrawModifiers.graphicsLayer(dot) { layer: LayerScope -> layer.rotationZ = if (turning) rotation.value else 0f })
        } else {
            composer.skipToGroupEnd()
        }
    }
}
