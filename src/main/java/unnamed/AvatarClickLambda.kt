package unnamed

/** Kind 17: a conversation row's avatar opens the peer's profile (onOpenProfile with the session's actor). */
class AvatarClickLambda(private val kind: Int, private val conversation: ChatSession, private val onOpenProfile: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        val actor = conversation.actor ?: return
        onOpenProfile.invoke(actor)
    }
}
