package unnamed

/** Kinds 20, 21, 22: MenuPanel's first three buttons open their sheet (0, 1, 2) on FeedFooter's MenuSheet. */
class SheetAction(private val sheet: MenuSheet, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.open.value = kind - 20
    }
}
