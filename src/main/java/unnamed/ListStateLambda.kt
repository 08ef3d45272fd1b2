package unnamed

/** The profile (0, 1) and conversation (2, 3) lists' pull checks: the pull note (0, 2) and the fling pull (1, 3) take hold only while the list shows its first item. */
class ListStateLambda(private val listState: PanelController, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = listState.firstVisibleItemIndex.value == 0
}
