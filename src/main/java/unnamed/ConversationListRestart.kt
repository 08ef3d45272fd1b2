/*
 * Holds ConversationList's arguments for a restart. invoke ignores its own flags argument and
 * passes the stored ones.
 */
package unnamed

/** Restart lambda that calls ChatUiKt.ConversationList again with the stored arguments. */
class ConversationListRestart(
    private val sheet: PullSheetState,
    private val onItemClick: Function1<Any?, Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onProfileClick: Function1<Any?, Any?>,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed flags are passed with bit 0 set.
        ChatUiKt.ConversationList(sheet, onItemClick, onItemLongClick, onProfileClick, modifier, composer, ChangedFlags.update(changed or 1))
    }
}
