package unnamed

/** Kind 4, a bottom sheet's item click (ChatUiLambda's case 0): the sheet closes and the item's screen is opened. */
class SheetItemLambda(private val sheet: PullSheetState, private val navigator: Navigator, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        sheet.dismiss()
        if (item != null) navigator.backStack.add(BackStackEntry(item))
        return Unit
    }
}
