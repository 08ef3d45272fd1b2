/*
 * Keeps every argument of one ProfileScreen call so that invoke can compose the profile again on
 * the composer it is given.
 */
package unnamed

/** Restart lambda that calls ChatUiKt.ProfileScreen again with the stored arguments. */
class ProfileRestart(
    private val sheet: PullSheetState,
    private val user: ActorInfo,
    private val topBar: LayerBackdrop,
    private val relation: CardStyle,
    private val loadStatus: LoadStatus,
    private val onFollow: Function2<Any?, Any?, Any?>,
    private val onChat: Function2<Any?, Any?, Any?>,
    private val onPostClick: Function1<Any?, Any?>,
    private val onUserClick: Function1<Any?, Any?>,
    private val onImageClick: Function1<Any?, Any?>,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored. The stored changed value gets bit 0 set and goes through
        // ChangedFlags.update, last after the composer.
        ChatUiKt.ProfileScreen(sheet, user, topBar, relation, loadStatus, onFollow, onChat, onPostClick, onUserClick, onImageClick, modifier, composer, ChangedFlags.update(changed or 1))
    }
}
