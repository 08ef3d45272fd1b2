/*
 * Lets a profile header be composed again: invoke hands every stored argument back to
 * ChatUiKt.ProfileHeader with the composer it receives.
 */
package unnamed

/** Restart lambda that calls ChatUiKt.ProfileHeader again with the stored arguments. */
class HeaderRestart(
    private val user: ActorInfo,
    private val stats: UserProfile?,
    private val isFollowing: Boolean,
    private val showAction: Boolean,
    private val onFollow: Function0<Any?>,
    private val onChat: Function0<Any?>,
    private val onOpenList: Function1<Any?, Any?>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The second invoke argument is ignored, and the stored changed value gets its lowest bit
        // set before ChangedFlags.update.
        ChatUiKt.ProfileHeader(user, stats, isFollowing, showAction, onFollow, onChat, onOpenList, composer, ChangedFlags.update(changed or 1))
    }
}
