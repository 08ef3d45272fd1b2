package unnamed

/** A pull sheet's callbacks: 8/10/17 dismiss it, 9/11 settle its offset back, 12 gives its pull distance (the pull note's). */
class SheetLambda(private val kind: Int, private val sheet: PullSheetState) : () -> Any? {
    constructor(sheet: PullSheetState, kind: Int) : this(kind, sheet)

    override fun invoke(): Any? = when (kind) {
        8, 10, 17 -> sheet.dismiss()
        9, 11 -> sheet.settle()
        else -> sheet.scrollModel.offset.getFloat()
    }
}
