/*
 * Keeps every argument of one SearchOverlay call so the composer can rerun it on restart, with
 * changed passed with bit 1 set through ChangedFlags.update and defaults as it was.
 */
package unnamed

/** Restart lambda that calls ChatUiKt.SearchOverlay again with the stored arguments. */
class SearchRestart(
    private val sheet: PullSheetState,
    private val topBar: LayerBackdrop,
    private val title: String,
    private val onBack: Function0<Any?>,
    private val modifier: Modifier,
    private val trailing: Function0<Any?>?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChatUiKt.SearchOverlay(sheet, topBar, title, onBack, modifier, trailing, composer, ChangedFlags.update(changed or 1), defaults)
    }
}
