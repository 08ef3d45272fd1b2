package unnamed

/** The profile list's "header" row: ChatUiKt.ProfileHeader for the user, its follow/chat button hidden when blocked or on your own profile. */
class HeaderContent(
    @JvmField val user: ActorInfo,
    @JvmField val stats: UserProfile?,
    @JvmField val blocked: Boolean,
    @JvmField val onFollow: Function1<Any?, Any?>,
    @JvmField val onChat: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as Composer
        val changed = changedObj as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val ownId = AuthManager.getSession()?.id
            ChatUiKt.ProfileHeader(user, stats, InteractionRepository.isFollowing(user.id), !blocked && user.id != ownId,
                { onFollow.invoke(user) }, { onChat.invoke(user) }, onChat, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
