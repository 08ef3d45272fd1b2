package unnamed

/** The graphicsLayer block of a pull sheet (kinds 3, 4, 5): the sheet moves down by its offset. */
class SheetOffsetLambda(private val kind: Int, private val sheet: PullSheetState) : (LayerScope) -> Unit {
    override fun invoke(layer: LayerScope) {
        layer.translationY = sheet.scrollModel.offset.getFloat()
    }
}
